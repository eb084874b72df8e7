/*
 * Message type holding the repeated results_ list, which starts as ProtoList.EMPTY. Every request
 * from the runtime goes through a(int, Object): a fixed byte for 1, the field description for 3, a
 * new instance for 4, a builder for 5, the shared DEFAULT_INSTANCE for 6 and a lazily made parser
 * for 7.
 */
package unnamed;

/**
 * The response of the service's BatchQuerySignals: one QueryResult per location asked for.
 */
public final class AggregateQueryResponse extends ProtoParser implements ProtoMessage {
    public static final AggregateQueryResponse DEFAULT_INSTANCE;
    private static volatile ProtoMessageParser PARSER;
    public ProtoList results_ = ProtoList.EMPTY;

    private AggregateQueryResponse() {
    }

    // Answers the runtime's numbered requests; numbers without an answer give null.
    @Override
    protected final Object a(int m, Object arg0) {
        switch (m) {
            case 1:
                return (byte) 1;
            case 3:
                // QueryResult.class is the one class listed, and it goes with the results_
                // entries.
                return p(DEFAULT_INSTANCE, "", new Object[]{QueryResult.class});
            case 4:
                return new AggregateQueryResponse();
            case 5:
                return new SignalValueBuilder<>(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7: {
                ProtoMessageParser parser = PARSER;
                // Double-checked: PARSER is volatile and is read again under the class lock, so
                // only one DefaultInstanceParser is ever stored.
                if (parser == null) {
                    synchronized (AggregateQueryResponse.class) {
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
        DEFAULT_INSTANCE = new AggregateQueryResponse();
        ProtoParser.o(AggregateQueryResponse.class, DEFAULT_INSTANCE);
    }
}
