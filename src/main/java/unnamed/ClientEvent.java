/*
 * A message class with one shared default instance, which the static block creates and registers
 * with ProtoParser. Its ten message-typed fields are tracked for presence by the bits in
 * bitField0. The a method answers runtime requests by number: a new instance, a builder, the
 * default instance or the parser.
 */
package unnamed;

/**
 * The detail of one app usage event, attached to a LogRequest as its clientEvent. Bits of
 * bitField0: actionInfo 1, objectInfo 2, statusInfo 4, pageInfo 8, surveyInfo 16, duration 64,
 * notificationInfo 128, stringInfo 256, source 512, signalInfo 1024.
 */
public final class ClientEvent extends
        ProtoParser
        implements
        ProtoMessage {
    private ClientEvent() {
    }

    public static final ClientEvent DEFAULT_INSTANCE;
    private static volatile ProtoMessageParser PARSER;
    public int bitField0;
    public ActionInfo actionInfo;
    public ObjectInfo objectInfo;
    public StatusInfo statusInfo;
    public PageInfo pageInfo;
    public SurveyInfo surveyInfo;
    public ProtoDuration duration;
    public NotificationInfo notificationInfo;
    public StringEventInfo stringInfo;
    public EventSource source;
    public SignalInfo signalInfo;

    // Answers the runtime's numbered requests; numbers without an answer give null.
    @Override
    protected final Object a(int m, Object arg0) {
        switch (m) {
            case 1:
                return (byte) 1;
            case 3:
                // The classes follow the order in which the message-typed fields are declared.
                return p(DEFAULT_INSTANCE, "", new Object[]{ActionInfo.class, ObjectInfo.class, StatusInfo.class, PageInfo.class, SurveyInfo.class, ProtoDuration.class, NotificationInfo.class, StringEventInfo.class, EventSource.class, SignalInfo.class});
            case 4:
                return new ClientEvent();
            case 5:
                return new SignalValueBuilder<>(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            // Double-checked locking. The volatile PARSER is read into a local without a lock.
            // Only when it is null is it checked again under the class lock, so at most one parser
            // is ever created and stored.
            case 7: {
                ProtoMessageParser tmpPARSER;
                if ((tmpPARSER = PARSER) != null) return tmpPARSER;
                synchronized (ClientEvent.class) {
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
        // The default instance has to exist before it is registered, because cases 3, 5, 6 and 7
        // all use it.
        DEFAULT_INSTANCE = new ClientEvent();
        ProtoParser.o(ClientEvent.class, DEFAULT_INSTANCE);
    }
}
