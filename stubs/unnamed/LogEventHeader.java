package unnamed;

/**
 * Stand-in for the logging client's log event header message: e is the event code, and bit 16
 * of a marks it as set.
 */
public final class LogEventHeader extends
        ProtoParser
        implements
        ProtoMessage {
    private LogEventHeader() {
    }

    public static final LogEventHeader j;
    private static volatile ProtoMessageParser PARSER;
    public int a;
    public int e;

    // Answers the runtime's numbered requests; numbers without an answer give null.
    @Override
    protected final Object a(int m, Object arg0) {
        switch (m) {
            case 1:
                return (byte) 1;
            case 3:
                return p(j, "", new Object[]{});
            case 4:
                return new LogEventHeader();
            case 5:
                return new SignalValueBuilder<>(j);
            case 6:
                return j;
            case 7: {
                ProtoMessageParser tmpPARSER;
                if ((tmpPARSER = PARSER) != null) return tmpPARSER;
                synchronized (LogEventHeader.class) {
                    if ((tmpPARSER = PARSER) == null) {
                        tmpPARSER = new DefaultInstanceParser(j);
                        PARSER = tmpPARSER;
                    }
                }
                return tmpPARSER;
            }
        }
        return null;
    }

    static {
        j = new LogEventHeader();
        ProtoParser.o(LogEventHeader.class, j);
    }
}
