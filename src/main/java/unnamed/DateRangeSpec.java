/*
 * Wraps one DateSpec with a presence bit field; a() answers request 1 with a marker byte, 4 with a
 * new empty instance, 5 with a builder on the default instance, 6 with the default instance and 7
 * with the shared parser.
 */
package unnamed;

/**
 * One end of a DateInterval: a date (bit 1).
 */
public final class DateRangeSpec extends ProtoParser implements ProtoMessage {
    public static final DateRangeSpec DEFAULT_INSTANCE;
    private static volatile ProtoMessageParser PARSER;
    public DateSpec date_;
    public int bitField0_;

    private DateRangeSpec() {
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
                return new DateRangeSpec();
            case 5:
                return new SignalValueBuilder<>(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7: {
                // The volatile field is read once outside the lock and once inside it, so only the
                // first caller to take the lock builds the parser and every later caller reuses
                // it.
                ProtoMessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (DateRangeSpec.class) {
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
        DEFAULT_INSTANCE = new DateRangeSpec();
        ProtoParser.o(DateRangeSpec.class, DEFAULT_INSTANCE);
    }
}
