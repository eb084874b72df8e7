package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/** Stand-in for the training example's features message: feature name to feature (a, field 1, a map). */
public final class jyc extends ProtoParser implements ProtoParser.WireFormat {
    public static final jyc b = new jyc();
    public ioh a = ioh.EMPTY;

    @Override
    protected Object a(int method, Object arg) {
        switch (method) {
            case 4:
                return new jyc();
            case 5:
                return new SignalValueBuilder<>(b);
            case 6:
                return b;
            default:
                return null;
        }
    }

    /** Each map entry as a nested message: the name (1) and the feature (2). */
    @Override
    public byte[] wireBytes() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Map.Entry<String, jxz> entry : a.entrySet()) {
            ByteArrayOutputStream pair = new ByteArrayOutputStream();
            jxw.field(pair, 1, entry.getKey().getBytes(StandardCharsets.UTF_8));
            jxw.field(pair, 2, entry.getValue().wireBytes());
            jxw.field(out, 1, pair.toByteArray());
        }
        return out.toByteArray();
    }

    static {
        ProtoParser.o(jyc.class, b);
    }
}
