/*
 * Holds one app log record in public fields, with a answering the runtime's numbered requests. The
 * static block creates the shared default instance and registers it with ProtoParser.o. Request 7
 * builds the parser once, on first demand, and reuses it afterwards.
 */
package unnamed;

/**
 * One app log record handed to AppEventLogger.logProtoEvent. Bits of bitField0: clientEvent 1,
 * platformType 2, status 4, stringValue (the message) 8, stage 16, accountId 32, eventType (the
 * StudyType number) 64.
 */
public final class LogRequest extends
        ProtoParser
        implements
        ProtoMessage {
    private LogRequest() {
        // accountId starts as the empty string, not null; the other fields keep Java defaults of 0
        // or null.
        this.accountId = "";
    }

    public static final LogRequest DEFAULT_INSTANCE;
    /**
     * Volatile, so a parser stored inside the lock is seen fully by threads that read it without
     * the lock.
     */
    private static volatile ProtoMessageParser PARSER;
    public int bitField0;
    public ClientEvent clientEvent;
    public int platformType;
    public int status;
    public InternalSignalValueProto.StringValueProto stringValue;
    /** The SurveyStage number. */
    public int stage;
    public String accountId;
    public int eventType;

    // Answers the runtime's numbered requests; numbers without an answer give null.
    @Override
    protected final Object a(int m, Object arg0) {
        switch (m) {
            case 1:
                return (byte) 1;
            case 3:
                // The classes listed are the types of the two message fields, clientEvent and
                // stringValue.
                return p(DEFAULT_INSTANCE, "", new Object[]{ClientEvent.class, InternalSignalValueProto.StringValueProto.class});
            case 4:
                return new LogRequest();
            case 5:
                return new SignalValueBuilder<>(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7: {
                ProtoMessageParser tmpPARSER;
                // Once PARSER is set, it is returned without taking the lock.
                if ((tmpPARSER = PARSER) != null) return tmpPARSER;
                synchronized (LogRequest.class) {
                    // Checked again under the lock, so threads racing past the first check create
                    // only one parser.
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
        DEFAULT_INSTANCE = new LogRequest();
        ProtoParser.o(LogRequest.class, DEFAULT_INSTANCE);
    }
}
