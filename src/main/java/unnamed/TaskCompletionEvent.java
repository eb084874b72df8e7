package unnamed;

/**
 * The task completion message that is uploaded: a fresh id for each upload and the event's type
 * (bit 1 of bitField0 tells it is set).
 */
public final class TaskCompletionEvent extends ProtoParser implements ProtoMessage {
    public static final TaskCompletionEvent DEFAULT_INSTANCE;
    public int bitField0;
    public String id = "";
    public EventType eventType;

    private TaskCompletionEvent() {
    }

    // Answers the runtime's numbered requests; numbers without an answer give null.
    @Override
    protected final Object a(int m, Object arg0) {
        switch (m) {
            case 3:
                return p(DEFAULT_INSTANCE, "", new Object[]{});
            case 4:
                return new TaskCompletionEvent();
            case 5:
                return new SignalValueBuilder<>(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
        }
        return null;
    }

    static {
        DEFAULT_INSTANCE = new TaskCompletionEvent();
        ProtoParser.o(TaskCompletionEvent.class, DEFAULT_INSTANCE);
    }
}
