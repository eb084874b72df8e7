package unnamed;

/**
 * A to-do card or notification of a study: its name (also the notification id), presentation
 * order, action type, content, and when it shows: every condition of conditions holds and, when
 * there are disjunctions, every condition of at least one of them. tags holds the TaskKind
 * numbers it is shown as. Bits 1, 2, 4, 8 and 16 of bitField mark name, actionType, sortOrder,
 * notification and conditions as set.
 */
public final class TaskDefinition extends ProtoParser implements ProtoMessage {
    public static final TaskDefinition DEFAULT_INSTANCE;
    public static final TaskDefinition defaultInstance;
    public int bitField;
    public String name;
    public int actionType;
    public int sortOrder;
    public NotificationContent notification;
    public ConditionGroup conditions;
    /** ConditionGroup alternatives. */
    public ProtoList disjunctions;
    public ProtoList extras;
    /** TaskKind numbers. */
    public ProtoList tags;
    /** The task's content oneof: case 1 a Questionnaire (the study's surveys, as completed task events give them). */
    public int contentCase;
    public Object content;

    private TaskDefinition() {
        this.name = "";
        this.disjunctions = ProtoList.EMPTY;
        this.extras = ProtoList.EMPTY;
        this.tags = ProtoList.EMPTY;
    }

    /** The serialized message, as the scheduled notification job carries it. */
    public final byte[] toBytes() {
        return toByteArray();
    }

    // Answers the runtime's numbered requests; numbers without an answer give null.
    @Override
    protected final Object a(int m, Object arg0) {
        switch (m) {
            case 1:
                return (byte) 1;
            case 3:
                return p(DEFAULT_INSTANCE, "", new Object[]{ConditionGroup.class, Questionnaire.class});
            case 4:
                return new TaskDefinition();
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
        DEFAULT_INSTANCE = new TaskDefinition();
        ProtoParser.o(TaskDefinition.class, DEFAULT_INSTANCE);
        defaultInstance = DEFAULT_INSTANCE;
    }
}
