package unnamed;

/**
 * The response of the service's AggregateStudyData: the type asked for, the count of participants it covers and
 * their breakdown (studyData).
 */
public final class AggregateStudyResponse extends ProtoParser implements ProtoMessage {
    public static final AggregateStudyResponse DEFAULT_INSTANCE;
    private static volatile ProtoMessageParser PARSER;
    public int type;
    public long count;
    /** The study's participant counts: in all and by age range, gender, ethnicity and state. */
    public Survey studyData;

    private AggregateStudyResponse() {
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
                return new AggregateStudyResponse();
            case 5:
                return new SignalValueBuilder<>(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7: {
                ProtoMessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (AggregateStudyResponse.class) {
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
        DEFAULT_INSTANCE = new AggregateStudyResponse();
        ProtoParser.o(AggregateStudyResponse.class, DEFAULT_INSTANCE);
    }
}
