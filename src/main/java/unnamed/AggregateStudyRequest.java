/*
 * Message type with one int field, type, and the flag word bitField0 beside it. a(int, Object)
 * answers 1, 3, 4, 5, 6 and 7 by returning a constant, a description, a new message, a builder,
 * DEFAULT_INSTANCE or the shared parser, and it gives null for any other number.
 */
package unnamed;

/**
 * The request of the service's AggregateStudyData: the type of aggregate asked for (bit 1).
 */
public final class AggregateStudyRequest extends ProtoParser implements ProtoMessage {
    public static final AggregateStudyRequest DEFAULT_INSTANCE;
    private static volatile ProtoMessageParser PARSER;
    public int type;
    public int bitField0;

    private AggregateStudyRequest() {
    }

    // Answers the runtime's numbered requests; numbers without an answer give null.
    @Override
    protected final Object a(int m, Object arg0) {
        switch (m) {
            case 1:
                return (byte) 1;
            case 3:
                // The description lists no classes, since none of the fields here is
                // message-typed.
                return p(DEFAULT_INSTANCE, "", new Object[]{});
            case 4:
                return new AggregateStudyRequest();
            case 5:
                return new SignalValueBuilder<>(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7: {
                ProtoMessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (AggregateStudyRequest.class) {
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
        // DEFAULT_INSTANCE is assigned before ProtoParser.o receives it, so the handoff never sees
        // null.
        DEFAULT_INSTANCE = new AggregateStudyRequest();
        ProtoParser.o(AggregateStudyRequest.class, DEFAULT_INSTANCE);
    }
}
