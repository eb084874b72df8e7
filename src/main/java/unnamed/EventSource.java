package unnamed;

/**
 * What a timed job worked on: kind 1 plain, 2 a survey (with surveyType), 3 a signal (with
 * dataSource). Bits of bitField0: kind 1, dataSource 2, surveyType 4.
 */
public final class EventSource extends
        ProtoParser
        implements
        ProtoMessage {
    private EventSource() {
    }

    public static final EventSource DEFAULT_INSTANCE;
    private static volatile ProtoMessageParser PARSER;
    public int bitField0;
    public int kind;
    /** The DataSource number. */
    public int dataSource;
    /** The SurveyType number. */
    public int surveyType;

    // Answers the runtime's numbered requests; numbers without an answer give null.
    @Override
    protected final Object a(int m, Object arg0) {
        switch (m) {
            case 1:
                return (byte) 1;
            case 3:
                return p(DEFAULT_INSTANCE, "", new Object[]{});
            case 4:
                return new EventSource();
            case 5:
                return new SignalValueBuilder<>(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7: {
                ProtoMessageParser tmpPARSER;
                if ((tmpPARSER = PARSER) != null) return tmpPARSER;
                synchronized (EventSource.class) {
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
        DEFAULT_INSTANCE = new EventSource();
        ProtoParser.o(EventSource.class, DEFAULT_INSTANCE);
    }
}
