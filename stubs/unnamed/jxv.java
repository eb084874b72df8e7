package unnamed;

import java.io.ByteArrayOutputStream;

/** Stand-in for the training example's bytes list message: the byte strings (a, field 1). */
public final class jxv extends ProtoParser implements ProtoParser.WireFormat {
    public static final jxv b = new jxv();
    public inm a = inm.EMPTY;

    @Override
    protected Object a(int method, Object arg) {
        switch (method) {
            case 4:
                return new jxv();
            case 5:
                return new SignalValueBuilder<>(b);
            case 6:
                return b;
            default:
                // Other codes give null here; generated protobuf-lite messages answer them or
                // throw.
                return null;
        }
    }

    @Override
    public byte[] wireBytes() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Object value : a) {
            jxw.field(out, 1, ((imb) value).bytes);
        }
        return out.toByteArray();
    }

    static {
        ProtoParser.o(jxv.class, b);
    }
}
