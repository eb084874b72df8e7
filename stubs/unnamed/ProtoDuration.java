package unnamed;

/**
 * Stand-in for the protobuf Duration message: a span of time as whole seconds and the nanoseconds
 * beyond them, both with the sign of the span.
 */
public final class ProtoDuration extends
        ProtoParser
        implements
        ProtoMessage {
    private ProtoDuration() {
    }

    public static final ProtoDuration DEFAULT_INSTANCE;
    private static volatile ProtoMessageParser PARSER;
    public long seconds;
    public int nanos;

    // Answers the runtime's numbered requests; numbers without an answer give null.
    @Override
    protected final Object a(int m, Object arg0) {
        switch (m) {
            case 1:
                return (byte) 1;
            case 3:
                return p(DEFAULT_INSTANCE, "", new Object[]{});
            case 4:
                return new ProtoDuration();
            case 5:
                return new SignalValueBuilder<>(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7: {
                ProtoMessageParser tmpPARSER;
                if ((tmpPARSER = PARSER) != null) return tmpPARSER;
                synchronized (ProtoDuration.class) {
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
        DEFAULT_INSTANCE = new ProtoDuration();
        ProtoParser.o(ProtoDuration.class, DEFAULT_INSTANCE);
    }
}
