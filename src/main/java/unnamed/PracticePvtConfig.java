package unnamed;

/**
 * The practice before a reaction-time (PVT) test: the configuration of a practice attempt and how
 * many practice attempts are offered.
 */
public final class PracticePvtConfig extends ProtoParser implements ProtoMessage {
    public static final PracticePvtConfig DEFAULT_INSTANCE;
    private static volatile ProtoMessageParser PARSER;
    public PvtConfig config;
    public int numAttempts;

    private PracticePvtConfig() {
    }

    // Answers the runtime's numbered requests; numbers without an answer give null.
    @Override
    protected final Object a(int m, Object arg0) {
        switch (m) {
            case 1:
                return (byte) 1;
            case 3:
                return p(DEFAULT_INSTANCE, "", new Object[]{});
            case 4:
                return new PracticePvtConfig();
            case 5:
                return new SignalValueBuilder<>(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7: {
                ProtoMessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (PracticePvtConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        return null;
    }

    static {
        DEFAULT_INSTANCE = new PracticePvtConfig();
        ProtoParser.o(PracticePvtConfig.class, DEFAULT_INSTANCE);
    }
}
