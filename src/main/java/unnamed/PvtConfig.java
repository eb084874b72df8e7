package unnamed;

/**
 * The configuration of one reaction-time (PVT) attempt: the kind of stimulus (0 unknown, 1 timer,
 * 2 dot, 3 white screen), how many stimuli are shown, and the range of the random wait before
 * each, in milliseconds.
 */
public final class PvtConfig extends ProtoParser implements ProtoMessage {
    public static final PvtConfig DEFAULT_INSTANCE;
    private static volatile ProtoMessageParser PARSER;
    public int stimulus;
    public int numStimuli;
    public int minIntervalMillis;
    public int maxIntervalMillis;

    private PvtConfig() {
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
                return new PvtConfig();
            case 5:
                return new SignalValueBuilder<>(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7: {
                ProtoMessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (PvtConfig.class) {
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
        DEFAULT_INSTANCE = new PvtConfig();
        ProtoParser.o(PvtConfig.class, DEFAULT_INSTANCE);
    }
}
