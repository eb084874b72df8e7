package unnamed;

/**
 * A count over the step of a value: the positive count (cases, positive tests, ILI visits, deaths) and the total it is out of (tests, outpatient visits), zero when none.
 */
public final class WeeklySeries extends ProtoParser implements ProtoMessage {
    public static final WeeklySeries DEFAULT_INSTANCE;
    private static volatile ProtoMessageParser PARSER;
    public double count;
    public double total;

    private WeeklySeries() {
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
                return new WeeklySeries();
            case 5:
                return new SignalValueBuilder<>(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7: {
                ProtoMessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (WeeklySeries.class) {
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
        DEFAULT_INSTANCE = new WeeklySeries();
        ProtoParser.o(WeeklySeries.class, DEFAULT_INSTANCE);
    }
}
