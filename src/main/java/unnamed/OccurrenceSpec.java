package unnamed;

/**
 * How often a notification may be sent: fewer than count times, counted over the last
 * windowDays days when bit 2 of flags is set.
 */
public final class OccurrenceSpec extends ProtoParser implements ProtoMessage {
    public static final OccurrenceSpec DEFAULT_INSTANCE;
    public int flags;
    public int timeUnit;
    public int count;
    public int windowDays;

    private OccurrenceSpec() {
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
                return new OccurrenceSpec();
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
        DEFAULT_INSTANCE = new OccurrenceSpec();
        ProtoParser.o(OccurrenceSpec.class, DEFAULT_INSTANCE);
    }
}
