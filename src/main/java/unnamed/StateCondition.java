package unnamed;

/**
 * A condition on the study state: the state of the study to pick, the experiment group
 * and the contribution status (a UserState number). Bits 1, 2 and 4 of flags mark them as set.
 */
public final class StateCondition extends ProtoParser implements ProtoMessage {
    public static final StateCondition DEFAULT_INSTANCE;
    public int flags;
    public int questionState;
    public int experimentGroup;
    public int contributionStatus;

    private StateCondition() {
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
                return new StateCondition();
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
        DEFAULT_INSTANCE = new StateCondition();
        ProtoParser.o(StateCondition.class, DEFAULT_INSTANCE);
    }
}
