/*
 * Holds a query's time step as a message type, with granularity_ and bitField0_ as its fields. A
 * shared default instance is built when the class loads and passed to ProtoParser.o. The runtime
 * calls a by number to get that default, a new empty instance, a builder or the parser.
 */
package unnamed;

/**
 * The time step of a query's values (bit 2): granularity 1 is daily, 2 weekly.
 */
public final class TimeAggregation extends ProtoParser implements ProtoMessage {
    public static final TimeAggregation DEFAULT_INSTANCE;
    private static volatile ProtoMessageParser PARSER;
    public int granularity_;
    public int bitField0_;

    private TimeAggregation() {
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
                return new TimeAggregation();
            case 5:
                return new SignalValueBuilder<>(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7: {
                // This is double-checked creation. PARSER is volatile, so a thread that reads it
                // as non-null sees a fully built parser. The second read inside the lock stops two
                // racing threads from each making a parser, so every caller shares the first one.
                ProtoMessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (TimeAggregation.class) {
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
        DEFAULT_INSTANCE = new TimeAggregation();
        ProtoParser.o(TimeAggregation.class, DEFAULT_INSTANCE);
    }
}
