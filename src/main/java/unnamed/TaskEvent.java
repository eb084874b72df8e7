package unnamed;

/**
 * A completed task of a study, as the task-event service gives it: its id, what the task was
 * (detail), what the participant gave (result) and when it was completed (epoch milliseconds).
 */
public final class TaskEvent extends ProtoParser implements ProtoMessage {
    public static final TaskEvent DEFAULT_INSTANCE;
    public String id;
    public TaskEventDetail detail;
    public TaskEventResult result;
    public long completedTime;

    private TaskEvent() {
        this.id = "";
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
                return new TaskEvent();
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
        DEFAULT_INSTANCE = new TaskEvent();
        ProtoParser.o(TaskEvent.class, DEFAULT_INSTANCE);
    }
}
