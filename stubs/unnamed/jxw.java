package unnamed;

import java.io.ByteArrayOutputStream;

/**
 * Stand-in for the training example message (tf.Example): its features (a, field 1). It and its
 * parts (jyc, jxz, jxv, jyd, jye) write the example's own wire form: a features map of name to
 * feature, each feature one of a bytes (1), float (2) or int64 (3) list, numbers packed.
 */
public final class jxw extends ProtoParser implements ProtoParser.WireFormat {
    public static final jxw b = new jxw();
    public jyc a;

    @Override
    protected Object a(int method, Object arg) {
        switch (method) {
            case 4:
                return new jxw();
            case 5:
                return new SignalValueBuilder<>(b);
            case 6:
                return b;
            default:
                return null;
        }
    }

    @Override
    public byte[] wireBytes() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (a != null) {
            field(out, 1, a.wireBytes());
        }
        return out.toByteArray();
    }

    static void varint(ByteArrayOutputStream out, long value) {
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    /** Writes a length-delimited field. */
    static void field(ByteArrayOutputStream out, int number, byte[] bytes) {
        varint(out, ((long) number << 3) | 2);
        varint(out, bytes.length);
        out.write(bytes, 0, bytes.length);
    }

    static {
        ProtoParser.o(jxw.class, b);
    }
}
