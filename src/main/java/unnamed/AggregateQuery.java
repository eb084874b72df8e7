package unnamed;

/**
 * The query of one location in a BatchQuerySignalsRequest: the data types asked for (DataType numbers), the filter on location and dates, and how the values are aggregated.
 */
public final class AggregateQuery extends ProtoParser implements ProtoMessage {
    public static final AggregateQuery DEFAULT_INSTANCE;
    private static volatile ProtoMessageParser PARSER;
    public ProtoList dataTypes_ = ProtoList.EMPTY;
    public QueryFilter filter_;
    public Aggregation aggregation_;
    public int bitField0_;

    private AggregateQuery() {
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
                return new AggregateQuery();
            case 5:
                return new SignalValueBuilder<>(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7: {
                ProtoMessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (AggregateQuery.class) {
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
        DEFAULT_INSTANCE = new AggregateQuery();
        ProtoParser.o(AggregateQuery.class, DEFAULT_INSTANCE);
    }
}
