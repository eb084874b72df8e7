package unnamed;

/**
 * One value of one data type: its case (the IliSignalType case number) and the value, an Integer activity level for ILI_ACTIVITY_LEVEL, WeatherStats for the weather types and WeeklySeries for the counts.
 */
public final class SignalRecord extends ProtoParser implements ProtoMessage {
    public static final SignalRecord DEFAULT_INSTANCE;
    /** The same, as the ILI features name the record of a type that a window lacks. */
    public static final SignalRecord DEFAULT;
    private static volatile ProtoMessageParser PARSER;
    public int signalCase;
    public Object signal;

    private SignalRecord() {
    }

    // Answers the runtime's numbered requests; numbers without an answer give null.
    @Override
    protected final Object a(int m, Object arg0) {
        switch (m) {
            case 1:
                return (byte) 1;
            case 3:
                return p(DEFAULT_INSTANCE, "", new Object[]{WeeklySeries.class, WeatherStats.class});
            case 4:
                return new SignalRecord();
            case 5:
                return new SignalValueBuilder<>(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7: {
                ProtoMessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (SignalRecord.class) {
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
        DEFAULT_INSTANCE = new SignalRecord();
        DEFAULT = DEFAULT_INSTANCE;
        ProtoParser.o(SignalRecord.class, DEFAULT_INSTANCE);
    }
}
