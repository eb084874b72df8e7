package unnamed;

/**
 * One state's entry of the epidemiology service's AggregateStudyData: the state (a Wrapper whose
 * case 2 holds its code) and its participant count.
 */
public final class ProfileEntry extends ProtoParser implements ProtoMessage {
    public static final ProfileEntry DEFAULT_INSTANCE;
    private static volatile ProtoMessageParser PARSER;
    public Wrapper wrapper;
    public Location2 location;

    private ProfileEntry() {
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
                return new ProfileEntry();
            case 5:
                return new SignalValueBuilder<>(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7: {
                ProtoMessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProfileEntry.class) {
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
        DEFAULT_INSTANCE = new ProfileEntry();
        ProtoParser.o(ProfileEntry.class, DEFAULT_INSTANCE);
    }
}
