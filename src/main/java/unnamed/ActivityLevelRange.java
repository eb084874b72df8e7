package unnamed;

/**
 * A range of CdcActivityLevel numbers, both ends inclusive. Bits 1 and 2 of flags mark the
 * minimum and maximum as set.
 */
public final class ActivityLevelRange extends ProtoParser implements ProtoMessage {
    public static final ActivityLevelRange DEFAULT_INSTANCE;
    public static final ActivityLevelRange defaultInstance;
    public int flags;
    public int minActivityLevel;
    public int maxActivityLevel;

    private ActivityLevelRange() {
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
                return new ActivityLevelRange();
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
        DEFAULT_INSTANCE = new ActivityLevelRange();
        ProtoParser.o(ActivityLevelRange.class, DEFAULT_INSTANCE);
        defaultInstance = DEFAULT_INSTANCE;
    }
}
