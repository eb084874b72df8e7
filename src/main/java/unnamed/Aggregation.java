/*
 * Message type holding two sub-messages, timeAggregation_ and areaAggregation_, with the flag word
 * bitField0_ beside them. Both start null, so DEFAULT_INSTANCE, built by the private constructor,
 * has neither of them. a(int, Object) answers the runtime's numbers 1 and 3 to 7, and number 7
 * builds the parser only once.
 */
package unnamed;

/**
 * How a query aggregates its values: over time (bit 1) and over area (bit 2).
 */
public final class Aggregation extends ProtoParser implements ProtoMessage {
    public static final Aggregation DEFAULT_INSTANCE;
    private static volatile ProtoMessageParser PARSER;
    public TimeAggregation timeAggregation_;
    public AreaAggregation areaAggregation_;
    public int bitField0_;

    private Aggregation() {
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
                return new Aggregation();
            case 5:
                return new SignalValueBuilder<>(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7: {
                // Reads the volatile PARSER once outside the lock; the lock and the second read
                // run only while it is still null.
                ProtoMessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (Aggregation.class) {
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
        DEFAULT_INSTANCE = new Aggregation();
        ProtoParser.o(Aggregation.class, DEFAULT_INSTANCE);
    }
}
