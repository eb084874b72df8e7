/*
 * The runtime reaches this message only through a(m, arg0). Request 1 gives the byte 1, and 3
 * gives the schema built from the default instance, with DateInterval as its one listed class.
 * Request 4 gives a new empty instance, 5 a builder over the default, 6 the default itself, and 7
 * a parser shared by all callers.
 */
package unnamed;

/**
 * Where and when a query looks: the location (bit 4) and, as time filter case 1, a DateInterval.
 */
public final class QueryFilter extends ProtoParser implements ProtoMessage {
    public static final QueryFilter DEFAULT_INSTANCE;
    private static volatile ProtoMessageParser PARSER;
    public Wrapper location_;
    public int timeFilterCase_;
    public Object timeFilter_;
    public int bitField0_;

    private QueryFilter() {
    }

    // Answers the runtime's numbered requests; numbers without an answer give null.
    @Override
    protected final Object a(int m, Object arg0) {
        switch (m) {
            case 1:
                return (byte) 1;
            case 3:
                return p(DEFAULT_INSTANCE, "", new Object[]{DateInterval.class});
            case 4:
                return new QueryFilter();
            case 5:
                return new SignalValueBuilder<>(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7: {
                // PARSER is volatile, so this unlocked read sees either null or a fully made
                // parser. Checking again inside the lock means only one parser is ever stored.
                ProtoMessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (QueryFilter.class) {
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
        DEFAULT_INSTANCE = new QueryFilter();
        ProtoParser.o(QueryFilter.class, DEFAULT_INSTANCE);
    }
}
