package unnamed;

/**
 * The dates between which a task shows. Bits 1 and 2 of flags mark start and end as set.
 */
public final class DateRangeProto extends ProtoParser implements ProtoMessage {
    public static final DateRangeProto DEFAULT_INSTANCE;
    public int flags;
    public DateSpec startDate;
    public DateSpec endDate;

    private DateRangeProto() {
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
                return new DateRangeProto();
            case 5:
                return new SignalValueBuilder<>(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                return new DefaultInstanceParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    static {
        DEFAULT_INSTANCE = new DateRangeProto();
        ProtoParser.o(DateRangeProto.class, DEFAULT_INSTANCE);
    }
}
