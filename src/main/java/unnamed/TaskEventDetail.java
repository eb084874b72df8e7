/*
 * Protobuf message holding the TaskDefinition of one completed task event; TaskEventService fills
 * task when it reads an event.
 */
package unnamed;

/**
 * What a completed task was: its definition.
 */
public final class TaskEventDetail extends ProtoParser implements ProtoMessage {
    public static final TaskEventDetail DEFAULT_INSTANCE;
    public TaskDefinition task;

    private TaskEventDetail() {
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
                return new TaskEventDetail();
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
        // The default instance is created before it is registered, since the runtime requests
        // answered in a() (cases 3, 5, 6 and 7) hand it out.
        DEFAULT_INSTANCE = new TaskEventDetail();
        ProtoParser.o(TaskEventDetail.class, DEFAULT_INSTANCE);
    }
}
