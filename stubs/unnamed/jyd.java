package unnamed;

import java.io.ByteArrayOutputStream;

/** Stand-in for the training example's float list message: the values (a, field 1, packed). */
public final class jyd extends ProtoParser implements ProtoParser.WireFormat {
    public static final jyd b = new jyd();
    public ini a = ini.EMPTY;

    @Override
    protected Object a(int method, Object arg) {
        switch (method) {
            case 4:
                return new jyd();
            case 5:
                return new SignalValueBuilder<>(b);
            case 6:
                return b;
            default:
                // Other codes give null here; a generated protobuf-lite message returns its parser
                // or schema info, or throws.
                return null;
        }
    }

    @Override
    public byte[] wireBytes() {
        ByteArrayOutputStream packed = new ByteArrayOutputStream();
        for (Float value : a) {
            int bits = Float.floatToIntBits(value);
            for (int i = 0; i < 4; i++) {
                packed.write((bits >>> (8 * i)) & 0xFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (packed.size() > 0) {
            jxw.field(out, 1, packed.toByteArray());
        }
        return out.toByteArray();
    }

    static {
        ProtoParser.o(jyd.class, b);
    }
}
