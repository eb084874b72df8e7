/*
 * Writes and reads messages in the protobuf wire format by reflection. Protobuf-lite instead takes
 * field numbers and types from the schema in the message info. Here a field's number is its place
 * among the instance fields sorted by name, and oneof values travel as a nested record that this
 * stub defines. So the bytes match the library's only where those numbers and types agree.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the protobuf-lite generated-message base class. Each message answers numbered
 * requests through a(int, Object) (or dynamicMethod): 4 makes an empty instance, 5 a builder, 3
 * its message info. Fields are read by reflection: the instance fields of the message class,
 * sorted by name, get numbers 1, 2, ... and are written in the protobuf wire format (varints,
 * fixed 32/64-bit and length-delimited values); fields at their default value are left out. A
 * field of type Object (a oneof value) is written as a nested record that starts with the kind of
 * value it holds, the message classes being counted in the order the message info lists them.
 * A message that writes or reads its own wire form by field number (WireFormat, WireReader) is
 * handed that work instead.
 */
public abstract class ProtoParser implements ProtoMessage {
    private static final Map<Class<?>, ProtoParser> DEFAULT_INSTANCES = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Field[]> FIELDS = new ConcurrentHashMap<>();

    /** Whether the message was built; the builder copies it before the next write. */
    private boolean frozen;

    /** The memoized hash code; 0 means not yet computed. */
    public int q;

    protected Object a(int method, Object arg) {
        return dynamicMethod(method, arg);
    }

    /** Answers a numbered request that takes no argument, e.g. 7 for the message's parser. */
    public final Object A(int method) {
        return a(method, null);
    }

    /**
     * A message that overrides neither this method nor a(int, Object) fails on every request,
     * because here the method has a body that throws, whereas the library leaves it abstract.
     */
    protected Object dynamicMethod(int method, Object arg) {
        throw new UnsupportedOperationException("Message answers no requests: " + getClass().getName());
    }

    /** The message info: the objects that the message lists for its fields. */
    public static final class MessageInfo {
        final Object[] objects;

        MessageInfo(Object[] objects) {
            this.objects = objects == null ? new Object[0] : objects;
        }
    }

    public static Object p(ProtoParser defaultInstance, String info, Object[] objects) {
        return new MessageInfo(objects);
    }

    public static Object newMessageInfo(ProtoParser defaultInstance, String info, Object[] objects) {
        return p(defaultInstance, info, objects);
    }

    public static void o(Class<?> type, ProtoParser defaultInstance) {
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    public static void registerDefaultInstance(Class<?> type, ProtoParser defaultInstance) {
        o(type, defaultInstance);
    }

    /** Returns a modifiable copy of a repeated field. */
    public static ProtoList r(ProtoList list) {
        return ProtoList.copyOf(list);
    }

    public static ProtoList mutableCopy(ProtoList list) {
        return r(list);
    }

    /** Returns a modifiable copy of a repeated bytes field. */
    public static inm u(inm list) {
        return new inm(list, true);
    }

    /** Returns a modifiable copy of a repeated int64 field. */
    public static inl t(inl list) {
        return new inl(list, true);
    }

    /**
     * A message that writes its own wire form, for one whose fields the generic writer can't map
     * to their numbers (a map field, a oneof keyed by field number, packed lists).
     */
    public interface WireFormat {
        byte[] wireBytes();
    }

    /**
     * A message that reads its own wire form by field number, for one whose fields the generic
     * reader can't map to their numbers: parsing hands it its bytes (see {@link #wireFields}).
     */
    public interface WireReader {
        void mergeWire(byte[] bytes) throws ProtoParseException;
    }

    /** One field of a wire form: its number and wire type, and its number value or its bytes. */
    public static final class WireField {
        public final int number;
        public final int wireType;
        public final long value;
        public final byte[] bytes;

        WireField(int number, int wireType, long value, byte[] bytes) {
            this.number = number;
            this.wireType = wireType;
            this.value = value;
            this.bytes = bytes;
        }

        /** The bytes of a length-delimited field as UTF-8 text. */
        public String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    /** The fields of a wire form, in the order they stand. */
    public static List<WireField> wireFields(byte[] bytes) throws ProtoParseException {
        return wireFields(bytes, 0, bytes.length);
    }

    private static List<WireField> wireFields(byte[] bytes, int from, int to) throws ProtoParseException {
        List<WireField> fields = new ArrayList<>();
        Reader in = new Reader(bytes, from, to);
        while (in.pos < in.end) {
            long tag = in.varint();
            int number = (int) (tag >>> 3);
            int wireType = (int) (tag & 7);
            if (number == 0) {
                throw new ProtoParseException("Protocol message contained an invalid tag (zero).");
            }
            switch (wireType) {
                case 0:
                    fields.add(new WireField(number, wireType, in.varint(), null));
                    break;
                case 1:
                    fields.add(new WireField(number, wireType, in.fixed(8), null));
                    break;
                case 2:
                    int length = in.length();
                    fields.add(new WireField(number, wireType, 0, Arrays.copyOfRange(bytes, in.pos, in.pos + length)));
                    in.pos += length;
                    break;
                case 5:
                    fields.add(new WireField(number, wireType, in.fixed(4), null));
                    break;
                // Wire types 3 and 4 (groups) are rejected here, whereas the library reads groups.
                default:
                    throw new ProtoParseException("Protocol message tag had invalid wire type.");
            }
        }
        return fields;
    }

    /** The registered default instance of a message class, initializing the class first. */
    private static ProtoParser defaultInstanceOf(Class<?> type) {
        try {
            Class.forName(type.getName(), true, type.getClassLoader());
        } catch (ClassNotFoundException e) {
            return null;
        }
        return DEFAULT_INSTANCES.get(type);
    }

    final ProtoParser newMutableInstance() {
        return (ProtoParser) a(4, null);
    }

    /** Returns a builder that starts from an empty message. */
    public final SignalValueBuilder m() {
        return (SignalValueBuilder) a(5, null);
    }

    /** A builder of the message's generated form, which also has the message's typed adders. */
    public final MessageBuilder newBuilder() {
        return new MessageBuilder<>(this);
    }

    public final MessageBuilder createBuilder() {
        return newBuilder();
    }

    /** Serializes the message. */
    public final byte[] d() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeTo(out);
        return out.toByteArray();
    }

    public final byte[] toByteArray() {
        return d();
    }

    /**
     * The registry is ignored, so extensions are never read. Unlike the library's parseFrom, no
     * check for missing required fields follows the parse.
     */
    public static ProtoParser parseFrom(ProtoParser defaultInstance, byte[] bytes, ProtoRegistry registry) throws ProtoParseException {
        ProtoParser message = defaultInstance.newMutableInstance();
        message.mergeFrom(bytes, 0, bytes.length);
        message.makeImmutable();
        return message;
    }

    public static ProtoParser parse(ProtoParser defaultInstance, byte[] bytes) throws ProtoParseException {
        return parseFrom(defaultInstance, bytes, ProtoRegistry.getInstance());
    }

    public static ProtoParser y(ProtoParser defaultInstance, byte[] bytes) throws ProtoParseException {
        return parse(defaultInstance, bytes);
    }

    private static Field[] fieldsOf(Class<?> type) {
        return FIELDS.computeIfAbsent(type, t -> {
            List<Field> fields = new ArrayList<>();
            for (Field field : t.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
            fields.sort(Comparator.comparing(Field::getName));
            return fields.toArray(new Field[0]);
        });
    }

    private static Object get(Field field, Object target) {
        try {
            return field.get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object target, Object value) {
        try {
            field.set(target, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Merges another message of this type into this one, as parsing its bytes onto it would. */
    final void mergeFromMessage(ProtoParser other) {
        byte[] bytes = other.d();
        try {
            mergeFrom(bytes, 0, bytes.length);
        } catch (ProtoParseException e) {
            throw new IllegalStateException(e);
        }
    }

    final void copyFieldsFrom(ProtoParser other) {
        for (Field field : fieldsOf(getClass())) {
            set(field, this, get(field, other));
        }
    }

    public final boolean isMutable() {
        return !frozen;
    }

    public static ProtoIntList mutableCopy(ProtoIntList list) {
        return new ProtoIntList(list, true);
    }

    final void makeImmutable() {
        frozen = true;
        for (Field field : fieldsOf(getClass())) {
            Object value = get(field, this);
            if (value instanceof ProtoList) {
                ((ProtoList) value).b();
            }
        }
    }

    private List<Class<?>> messageClasses() {
        List<Class<?>> classes = new ArrayList<>();
        Object info = a(3, null);
        if (info instanceof MessageInfo) {
            for (Object object : ((MessageInfo) info).objects) {
                if (object instanceof Class) {
                    classes.add((Class<?>) object);
                }
            }
        }
        return classes;
    }

    /** Appends a value to the message's repeated field, the first one it has. */
    final void addRepeated(Object value) {
        for (Field field : fieldsOf(getClass())) {
            if (field.getType() == ProtoList.class) {
                ProtoList list = (ProtoList) get(field, this);
                if (list == null || !list.a()) {
                    list = ProtoList.copyOf(list == null ? List.of() : list);
                    set(field, this, list);
                }
                list.add(value);
                return;
            }
        }
        throw new IllegalStateException(getClass().getName() + " has no repeated field");
    }

    // Writing

    private static void writeVarint(ByteArrayOutputStream out, long value) {
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    private static void writeTag(ByteArrayOutputStream out, int number, int wireType) {
        writeVarint(out, ((long) number << 3) | wireType);
    }

    private static void writeBytes(ByteArrayOutputStream out, int number, byte[] bytes) {
        writeTag(out, number, 2);
        writeVarint(out, bytes.length);
        out.write(bytes, 0, bytes.length);
    }

    private static void writeFixed(ByteArrayOutputStream out, long value, int size) {
        for (int i = 0; i < size; i++) {
            out.write((int) (value >>> (8 * i)) & 0xFF);
        }
    }

    private void writeTo(ByteArrayOutputStream out) {
        if (this instanceof WireFormat) {
            out.writeBytes(((WireFormat) this).wireBytes());
            return;
        }
        Field[] fields = fieldsOf(getClass());
        for (int i = 0; i < fields.length; i++) {
            Object value = get(fields[i], this);
            if (fields[i].getType() == Object.class && value != null) {
                writeBytes(out, i + 1, oneofRecord(value));
            } else {
                writeValue(out, i + 1, value);
            }
        }
    }

    private void writeValue(ByteArrayOutputStream out, int number, Object value) {
        if (value == null) {
            return;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte || value instanceof Long) {
            long v = ((Number) value).longValue();
            // Zero values are always left out, as for proto3 fields without presence; the library
            // still writes a proto2 or explicitly present field that is set to zero.
            if (v != 0) {
                writeTag(out, number, 0);
                writeVarint(out, v);
            }
        } else if (value instanceof Boolean) {
            if ((Boolean) value) {
                writeTag(out, number, 0);
                writeVarint(out, 1);
            }
        } else if (value instanceof Float) {
            if ((Float) value != 0f) {
                writeTag(out, number, 5);
                writeFixed(out, Float.floatToIntBits((Float) value), 4);
            }
        } else if (value instanceof Double) {
            if ((Double) value != 0d) {
                writeTag(out, number, 1);
                writeFixed(out, Double.doubleToLongBits((Double) value), 8);
            }
        } else if (value instanceof String) {
            if (!((String) value).isEmpty()) {
                writeBytes(out, number, ((String) value).getBytes(StandardCharsets.UTF_8));
            }
        } else if (value instanceof byte[]) {
            if (((byte[]) value).length != 0) {
                writeBytes(out, number, (byte[]) value);
            }
        } else if (value instanceof ProtoList) {
            for (Object element : (ProtoList) value) {
                writeTag(out, number, 2);
                byte[] bytes = oneofRecord(element);
                writeVarint(out, bytes.length);
                out.write(bytes, 0, bytes.length);
            }
        } else if (value instanceof ProtoParser) {
            writeBytes(out, number, ((ProtoParser) value).d());
        } else if (value instanceof inm) {
            // The other list type of repeated fields, written the same way.
            writeValue(out, number, ProtoList.copyOf((inm) value));
        }
    }

    /** A value of unknown type: its kind (0 String, 1 int, 2 long, 3 + k the k-th message class), then the value. */
    private byte[] oneofRecord(Object value) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (value instanceof String) {
            writeVarint(out, 0);
            out.writeBytes(((String) value).getBytes(StandardCharsets.UTF_8));
        } else if (value instanceof Integer) {
            writeVarint(out, 1);
            writeVarint(out, (Integer) value);
        } else if (value instanceof Long) {
            writeVarint(out, 2);
            writeVarint(out, (Long) value);
        } else if (value instanceof ProtoParser) {
            int index = messageClasses().indexOf(value.getClass());
            if (index < 0) {
                throw new IllegalStateException("Message info lists no " + value.getClass().getName());
            }
            writeVarint(out, 3 + index);
            out.writeBytes(((ProtoParser) value).d());
        } else {
            throw new IllegalStateException("Cannot serialize " + value.getClass().getName());
        }
        return out.toByteArray();
    }

    // Reading

    private static final class Reader {
        final byte[] bytes;
        int pos;
        final int end;

        Reader(byte[] bytes, int pos, int end) {
            this.bytes = bytes;
            this.pos = pos;
            this.end = end;
        }

        long varint() throws ProtoParseException {
            long result = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                if (pos >= end) {
                    throw new ProtoParseException("While parsing a protocol message, the input ended unexpectedly.");
                }
                byte b = bytes[pos++];
                result |= (long) (b & 0x7F) << shift;
                if ((b & 0x80) == 0) {
                    return result;
                }
            }
            throw new ProtoParseException("Protocol message contained a malformed varint.");
        }

        long fixed(int size) throws ProtoParseException {
            if (end - pos < size) {
                throw new ProtoParseException("While parsing a protocol message, the input ended unexpectedly.");
            }
            long value = 0;
            for (int i = 0; i < size; i++) {
                value |= (long) (bytes[pos++] & 0xFF) << (8 * i);
            }
            return value;
        }

        int length() throws ProtoParseException {
            long length = varint();
            if (length < 0 || length > end - pos) {
                throw new ProtoParseException("Protocol message had a bad length.");
            }
            return (int) length;
        }
    }

    private void mergeFrom(byte[] bytes, int from, int to) throws ProtoParseException {
        if (this instanceof WireReader) {
            ((WireReader) this).mergeWire(Arrays.copyOfRange(bytes, from, to));
            return;
        }
        Field[] fields = fieldsOf(getClass());
        for (WireField wire : wireFields(bytes, from, to)) {
            // Fields numbered past the last field are dropped, whereas the library keeps unknown
            // fields and writes them back out.
            if (wire.number > fields.length) {
                continue;
            }
            Field field = fields[wire.number - 1];
            Class<?> type = field.getType();
            int wireType = wire.wireType;
            long v = wire.value;
            byte[] data = wire.bytes;
            // A value whose wire type does not fit its field's type falls through every branch and
            // is dropped without error.
            if (wireType == 0 && (type == int.class || type == short.class || type == byte.class)) {
                set(field, this, type == int.class ? (Object) (int) v : type == short.class ? (Object) (short) v : (Object) (byte) v);
            } else if (wireType == 0 && type == long.class) {
                set(field, this, v);
            } else if (wireType == 0 && type == boolean.class) {
                set(field, this, v != 0);
            } else if (wireType == 5 && type == float.class) {
                set(field, this, Float.intBitsToFloat((int) v));
            } else if (wireType == 1 && type == double.class) {
                set(field, this, Double.longBitsToDouble(v));
            } else if (wireType == 2 && type == String.class) {
                set(field, this, wire.text());
            } else if (wireType == 2 && type == byte[].class) {
                set(field, this, data);
            } else if (wireType == 2 && ProtoParser.class.isAssignableFrom(type)) {
                ProtoParser nested = defaultInstanceOf(type);
                if (nested == null) {
                    throw new ProtoParseException("No default instance for " + type.getName());
                }
                // A second occurrence of a message field replaces the earlier value, whereas the
                // library merges the two.
                ProtoParser value = nested.newMutableInstance();
                value.mergeFrom(data, 0, data.length);
                value.makeImmutable();
                set(field, this, value);
            } else if (wireType == 2 && type == ProtoList.class) {
                ProtoList list = (ProtoList) get(field, this);
                if (list == null || !list.a()) {
                    list = ProtoList.copyOf(list == null ? List.of() : list);
                    set(field, this, list);
                }
                list.add(readOneof(data, 0, data.length));
            } else if (wireType == 2 && type == inm.class) {
                inm list = (inm) get(field, this);
                if (list == null || !list.a()) {
                    list = new inm(list == null ? List.of() : list, true);
                    set(field, this, list);
                }
                list.add(readOneof(data, 0, data.length));
            } else if (wireType == 2 && type == Object.class) {
                set(field, this, readOneof(data, 0, data.length));
            }
        }
    }

    private Object readOneof(byte[] bytes, int from, int to) throws ProtoParseException {
        Reader in = new Reader(bytes, from, to);
        int kind = (int) in.varint();
        switch (kind) {
            case 0:
                return new String(bytes, in.pos, to - in.pos, StandardCharsets.UTF_8);
            case 1:
                return (int) in.varint();
            case 2:
                return in.varint();
            default:
                List<Class<?>> classes = messageClasses();
                if (kind - 3 >= classes.size() || defaultInstanceOf(classes.get(kind - 3)) == null) {
                    throw new ProtoParseException("Protocol message held an unknown value kind " + kind + ".");
                }
                ProtoParser value = DEFAULT_INSTANCES.get(classes.get(kind - 3)).newMutableInstance();
                value.mergeFrom(bytes, in.pos, to);
                value.makeImmutable();
                return value;
        }
    }

    // Value semantics

    final int fieldHash() {
        int hash = getClass().hashCode();
        for (Field field : fieldsOf(getClass())) {
            Object value = get(field, this);
            hash = hash * 31 + (value instanceof byte[] ? Arrays.hashCode((byte[]) value) : Objects.hashCode(value));
        }
        return hash == 0 ? 1 : hash;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        for (Field field : fieldsOf(getClass())) {
            Object mine = get(field, this);
            Object theirs = get(field, other);
            if (!(mine instanceof byte[] ? Arrays.equals((byte[]) mine, (byte[]) theirs) : Objects.equals(mine, theirs))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        if (q == 0) {
            q = fieldHash();
        }
        return q;
    }

    @Override
    public String toString() {
        // The text is this stub's own list of Java field names and values, not the library's
        // format.
        StringBuilder text = new StringBuilder(getClass().getSimpleName()).append('{');
        Field[] fields = fieldsOf(getClass());
        for (int i = 0; i < fields.length; i++) {
            text.append(i == 0 ? "" : ", ").append(fields[i].getName()).append('=').append(get(fields[i], this));
        }
        return text.append('}').toString();
    }
}
