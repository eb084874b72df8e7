/*
 * Holds two DateRangeSpec ends and a presence bit field, and a() answers the runtime's numbered
 * requests: 1 gives a marker byte, 4 a new empty instance, 5 a builder over the default instance,
 * 6 that default instance and 7 a parser made once on demand.
 */
package unnamed;

/**
 * A range of days: the start (bit 1) and the end (bit 2), both included.
 */
public final class DateInterval extends ProtoParser implements ProtoMessage {
    public static final DateInterval DEFAULT_INSTANCE;
    private static volatile ProtoMessageParser PARSER;
    public DateRangeSpec start_;
    public DateRangeSpec end_;
    public int bitField0_;

    private DateInterval() {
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
                return new DateInterval();
            case 5:
                return new SignalValueBuilder<>(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7: {
                // Double-checked locking: PARSER is volatile and is read again under the class
                // lock, so concurrent first calls build one parser and share it.
                ProtoMessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (DateInterval.class) {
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
        // Assigned before the call below, so the default instance is never null when it is handed
        // over or returned.
        DEFAULT_INSTANCE = new DateInterval();
        ProtoParser.o(DateInterval.class, DEFAULT_INSTANCE);
    }
}
