package unnamed;

/**
 * The values of one location on one date (the first day of the step the values cover): one SignalRecord per data type that has a value.
 */
public final class DatedSignals extends ProtoParser implements ProtoMessage {
    public static final DatedSignals DEFAULT_INSTANCE;
    private static volatile ProtoMessageParser PARSER;
    public DateSpec date_;
    public ProtoList signals_ = ProtoList.EMPTY;

    private DatedSignals() {
    }

    // Answers the runtime's numbered requests; numbers without an answer give null.
    @Override
    protected final Object a(int m, Object arg0) {
        switch (m) {
            case 1:
                return (byte) 1;
            case 3:
                return p(DEFAULT_INSTANCE, "", new Object[]{SignalRecord.class});
            case 4:
                return new DatedSignals();
            case 5:
                return new SignalValueBuilder<>(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7: {
                ProtoMessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (DatedSignals.class) {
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
        DEFAULT_INSTANCE = new DatedSignals();
        ProtoParser.o(DatedSignals.class, DEFAULT_INSTANCE);
    }
}
