/*
 * A message type served by the ProtoParser runtime through a(), which hands out its default
 * instance, new instances, a builder, its field layout and a parser; the static block registers
 * the default instance for the class.
 */
package unnamed;

/**
 * A pair of counts. Bit 1 of bitField0 marks first as set; pair holds the CountInfo when kind
 * is 2.
 */
public final class SignalInfo extends
        ProtoParser
        implements
        ProtoMessage {
    private SignalInfo() {
    }

    public static final SignalInfo DEFAULT_INSTANCE;
    private static volatile ProtoMessageParser PARSER;
    public int bitField0;
    public int first;
    public Object pair;
    public int kind;

    // Answers the runtime's numbered requests; numbers without an answer give null.
    @Override
    protected final Object a(int m, Object arg0) {
        switch (m) {
            case 1:
                return (byte) 1;
            case 3:
                return p(DEFAULT_INSTANCE, "", new Object[]{CountInfo.class});
            case 4:
                return new SignalInfo();
            case 5:
                return new SignalValueBuilder<>(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            // Double-checked locking: because PARSER is volatile, the unlocked read sees a fully
            // built parser, and the second check under the class lock stops two threads from each
            // creating one.
            case 7: {
                ProtoMessageParser tmpPARSER;
                if ((tmpPARSER = PARSER) != null) return tmpPARSER;
                synchronized (SignalInfo.class) {
                    if ((tmpPARSER = PARSER) == null) {
                        tmpPARSER = new DefaultInstanceParser(DEFAULT_INSTANCE);
                        PARSER = tmpPARSER;
                    }
                }
                return tmpPARSER;
            }
        }
        return null;
    }

    static {
        // The default instance must exist before it is registered, since requests 3, 5, 6 and 7
        // all hand it out.
        DEFAULT_INSTANCE = new SignalInfo();
        ProtoParser.o(SignalInfo.class, DEFAULT_INSTANCE);
    }
}
