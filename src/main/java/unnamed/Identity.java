/*
 * Declares Identity, a ProtoMessage with an int, a Location2 and a private int, with its numbered
 * requests answered by a. Its description request passes p the verifier that Ethnicity.verifier()
 * returns, which accepts only 0 to 7. One default instance is made at class load and one parser on
 * the first request.
 */
package unnamed;

public final class Identity extends
        ProtoParser
        implements
        ProtoMessage {
    private Identity() {
    }

    public static final Identity DEFAULT_INSTANCE;
    private static volatile ProtoMessageParser PARSER;
    public int rank;
    public Location2 origin;
    /**
     * Private with no accessor here, so only Identity's own code can reach it by name.
     */
    private int code;

    // Answers the runtime's numbered requests; numbers without an answer give null.
    @Override
    protected final Object a(int m, Object arg0) {
        switch (m) {
            case 1:
                return (byte) 1;
            case 3:
                return p(DEFAULT_INSTANCE,
                        "",
                        new Object[]{
                                "",
                                "",
                                Ethnicity.verifier(),
                                "",
                        });
            case 4:
                return new Identity();
            case 5:
                return new SignalValueBuilder<>(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7: {
                ProtoMessageParser
                        tmpPARSER;
                // A parser already published through the volatile field is returned without taking
                // the lock.
                if ((tmpPARSER = PARSER) != null) return tmpPARSER;
                synchronized (Identity.class) {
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
        DEFAULT_INSTANCE = new Identity();
        ProtoParser.o(Identity.class, DEFAULT_INSTANCE);
    }
}
