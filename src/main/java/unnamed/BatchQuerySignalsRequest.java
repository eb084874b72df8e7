/*
 * Message type whose one field, signals_, starts as ProtoList.EMPTY; the ProtoParser base drives
 * it through the numbered requests answered in a.
 */
package unnamed;

/**
 * The request of the service's BatchQuerySignals: one AggregateQuery per location.
 */
public final class BatchQuerySignalsRequest extends ProtoParser implements ProtoMessage {
    public static final BatchQuerySignalsRequest DEFAULT_INSTANCE;
    private static volatile ProtoMessageParser PARSER;
    public ProtoList signals_ = ProtoList.EMPTY;

    private BatchQuerySignalsRequest() {
    }

    // Answers the runtime's numbered requests; numbers without an answer give null.
    @Override
    protected final Object a(int m, Object arg0) {
        switch (m) {
            case 1:
                return (byte) 1;
            case 3:
                return p(DEFAULT_INSTANCE, "", new Object[]{AggregateQuery.class});
            case 4:
                // Each call returns a new empty message, unlike request 6, which always returns
                // the shared default.
                return new BatchQuerySignalsRequest();
            case 5:
                return new SignalValueBuilder<>(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7: {
                // Reads the volatile field once, then rechecks under the class lock, so only one
                // DefaultInstanceParser is ever stored.
                ProtoMessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (BatchQuerySignalsRequest.class) {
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
        // The default instance is built and registered through ProtoParser.o when the class loads,
        // before any request can return it.
        DEFAULT_INSTANCE = new BatchQuerySignalsRequest();
        ProtoParser.o(BatchQuerySignalsRequest.class, DEFAULT_INSTANCE);
    }
}
