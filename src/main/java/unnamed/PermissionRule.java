package unnamed;

/**
 * A rule on the time since the latest check-in survey: the survey status asked for and a
 * count of time units. Bits 1, 2 and 4 of bitField mark them as set.
 */
public final class PermissionRule extends ProtoParser implements ProtoMessage {
    public static final PermissionRule DEFAULT_INSTANCE;
    public int bitField;
    public int surveyStatus;
    public int timeUnit;
    public int count;

    private PermissionRule() {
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
                return new PermissionRule();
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
        DEFAULT_INSTANCE = new PermissionRule();
        ProtoParser.o(PermissionRule.class, DEFAULT_INSTANCE);
    }
}
