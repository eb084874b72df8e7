/*
 * A status message type whose code, kind and detail are public int fields; the ProtoParser runtime
 * reaches it through a(), and the static block registers its default instance.
 */
package unnamed;

/**
 * A status event. Bits of bitField0: code 1, kind 2, detail 4 (a ReminderType number).
 */
public final class StatusInfo extends
        ProtoParser
        implements
        ProtoMessage {
    private StatusInfo() {
    }

    public static final StatusInfo DEFAULT_INSTANCE;
    private static volatile ProtoMessageParser PARSER;
    public int bitField0;
    public int code;
    public int kind;
    public int detail;

    // Answers the runtime's numbered requests; numbers without an answer give null.
    @Override
    protected final Object a(int m, Object arg0) {
        switch (m) {
            case 1:
                return (byte) 1;
            case 3:
                return p(DEFAULT_INSTANCE, "", new Object[]{});
            case 4:
                return new StatusInfo();
            case 5:
                return new SignalValueBuilder<>(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7: {
                ProtoMessageParser tmpPARSER;
                // The fast path returns a parser that is already published; the volatile field
                // guarantees the read sees a complete object.
                if ((tmpPARSER = PARSER) != null) return tmpPARSER;
                synchronized (StatusInfo.class) {
                    // The check is repeated under the class lock so that only the first thread to
                    // get here builds the shared parser.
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
        // Set before registration, because o() receives this instance and a() returns it for
        // requests 3, 5 and 6.
        DEFAULT_INSTANCE = new StatusInfo();
        ProtoParser.o(StatusInfo.class, DEFAULT_INSTANCE);
    }
}
