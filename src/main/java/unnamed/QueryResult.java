/*
 * The runtime reads this message through a(m, arg0). At request 3 the schema names DatedSignals as
 * its only listed class. Requests 4 to 6 give a new instance, a builder and the default.
 */
package unnamed;

/**
 * The values of one location: its dated values, oldest first.
 */
public final class QueryResult extends ProtoParser implements ProtoMessage {
    public static final QueryResult DEFAULT_INSTANCE;
    private static volatile ProtoMessageParser PARSER;
    public Wrapper location_;
    /**
     * Starts as the shared ProtoList.EMPTY rather than null, so a fresh message has an empty list
     * of values.
     */
    public ProtoList values_ = ProtoList.EMPTY;

    private QueryResult() {
    }

    // Answers the runtime's numbered requests; numbers without an answer give null.
    @Override
    protected final Object a(int m, Object arg0) {
        switch (m) {
            case 1:
                return (byte) 1;
            case 3:
                return p(DEFAULT_INSTANCE, "", new Object[]{DatedSignals.class});
            case 4:
                return new QueryResult();
            case 5:
                return new SignalValueBuilder<>(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7: {
                // The parser is made on the first request 7 and reused after that. The second read
                // inside the lock stops two threads that both saw null from storing different
                // parsers.
                ProtoMessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (QueryResult.class) {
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
        DEFAULT_INSTANCE = new QueryResult();
        ProtoParser.o(QueryResult.class, DEFAULT_INSTANCE);
    }
}
