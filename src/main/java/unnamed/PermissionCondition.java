package unnamed;

/**
 * A condition on the person's answers: the kind of study and the rule on its latest check-in
 * survey. Bits 4 and 8 of presentFlags mark kind and rule as set.
 */
public final class PermissionCondition extends ProtoParser implements ProtoMessage {
    public static final PermissionCondition DEFAULT_INSTANCE;
    public int presentFlags;
    public int kind;
    public PermissionRule rule;

    private PermissionCondition() {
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
                return new PermissionCondition();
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
        DEFAULT_INSTANCE = new PermissionCondition();
        ProtoParser.o(PermissionCondition.class, DEFAULT_INSTANCE);
    }
}
