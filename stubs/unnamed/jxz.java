package unnamed;

import java.io.ByteArrayOutputStream;

/**
 * Stand-in for the training example's feature message: one list, whose kind (a) is also its field
 * number: 1 bytes (jxv), 2 floats (jyd), 3 int64s (jye); b holds the list.
 */
public final class jxz extends ProtoParser implements ProtoParser.WireFormat {
    public static final jxz c = new jxz();
    public int a;
    public Object b;

    @Override
    protected Object a(int method, Object arg) {
        switch (method) {
            case 4:
                return new jxz();
            case 5:
                return new SignalValueBuilder<>(c);
            case 6:
                return c;
            default:
                return null;
        }
    }

    @Override
    public byte[] wireBytes() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (a != 0) {
            jxw.field(out, a, ((ProtoParser.WireFormat) b).wireBytes());
        }
        return out.toByteArray();
    }

    static {
        ProtoParser.o(jxz.class, c);
    }
}
