package unnamed;

/**
 * The response of the service's GetNotifications: the notification texts the service has for the app.
 */
public final class GetNotificationsResponse extends ProtoParser implements ProtoMessage {
    public static final GetNotificationsResponse DEFAULT_INSTANCE;
    private static volatile ProtoMessageParser PARSER;
    public ProtoList notifications_ = ProtoList.EMPTY;

    private GetNotificationsResponse() {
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
                return new GetNotificationsResponse();
            case 5:
                return new SignalValueBuilder<>(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7: {
                ProtoMessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (GetNotificationsResponse.class) {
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
        DEFAULT_INSTANCE = new GetNotificationsResponse();
        ProtoParser.o(GetNotificationsResponse.class, DEFAULT_INSTANCE);
    }
}
