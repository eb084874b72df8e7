package unnamed;

/**
 * One condition of a task definition: conditionCase tells which message conditionValue holds
 * (1 DateRangeProto, 2 Recurrence, 3 PermissionCondition, 4 LocationCondition, 5 StateCondition,
 * 6 OccurrenceSpec, 7 DaysCondition; see RequirementType).
 */
public final class TaskCondition extends ProtoParser implements ProtoMessage {
    public static final TaskCondition DEFAULT_INSTANCE;
    public int conditionCase;
    public Object conditionValue;

    private TaskCondition() {
    }

    // Answers the runtime's numbered requests; numbers without an answer give null.
    @Override
    protected final Object a(int m, Object arg0) {
        switch (m) {
            case 1:
                return (byte) 1;
            case 3:
                return p(DEFAULT_INSTANCE, "", new Object[]{DateRangeProto.class, Recurrence.class, PermissionCondition.class, LocationCondition.class, StateCondition.class, OccurrenceSpec.class, DaysCondition.class});
            case 4:
                return new TaskCondition();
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
        DEFAULT_INSTANCE = new TaskCondition();
        ProtoParser.o(TaskCondition.class, DEFAULT_INSTANCE);
    }
}
