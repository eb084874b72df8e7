package unnamed;

import java.io.ByteArrayOutputStream;

/** Stand-in for the training example's int64 list message: the values (a, field 1, packed). */
public final class jye extends ProtoParser implements ProtoParser.WireFormat {
    public static final jye b = new jye();
    public inl a = inl.EMPTY;

    @Override
    protected Object a(int method, Object arg) {
        switch (method) {
            case 4:
                return new jye();
            case 5:
                return new SignalValueBuilder<>(b);
            case 6:
                return b;
            default:
                // Other codes give null in this stub, where generated protobuf-lite code answers
                // them or throws.
                return null;
        }
    }

    @Override
    public byte[] wireBytes() {
        ByteArrayOutputStream packed = new ByteArrayOutputStream();
        for (Long value : a) {
            jxw.varint(packed, value);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (packed.size() > 0) {
            jxw.field(out, 1, packed.toByteArray());
        }
        return out.toByteArray();
    }

    static {
        ProtoParser.o(jye.class, b);
    }
}
