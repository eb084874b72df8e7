package unnamed;

/**
 * The extras of a stored to-do task: the alternative condition groups of its definition, of which
 * one must hold beside its main group.
 */
public final class TaskEntityExtra extends ProtoParser implements ProtoMessage {
    public static final TaskEntityExtra DEFAULT_INSTANCE;
    public ProtoList extras;

    private TaskEntityExtra() {
        this.extras = ProtoList.EMPTY;
    }

    // Answers the runtime's numbered requests; numbers without an answer give null.
    @Override
    protected final Object a(int m, Object arg0) {
        switch (m) {
            case 1:
                return (byte) 1;
            case 3:
                return p(DEFAULT_INSTANCE, "", new Object[]{ConditionGroup.class});
            case 4:
                return new TaskEntityExtra();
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
        DEFAULT_INSTANCE = new TaskEntityExtra();
        ProtoParser.o(TaskEntityExtra.class, DEFAULT_INSTANCE);
    }
}
