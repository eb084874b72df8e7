package unnamed;

/**
 * The task-event service's request for the completed task events of a study.
 */
public final class CompletedTaskEventsRequest extends ProtoParser implements ProtoMessage {
    public static final CompletedTaskEventsRequest DEFAULT_INSTANCE;
    public String studyId;

    private CompletedTaskEventsRequest() {
        this.studyId = "";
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
                return new CompletedTaskEventsRequest();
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
        DEFAULT_INSTANCE = new CompletedTaskEventsRequest();
        ProtoParser.o(CompletedTaskEventsRequest.class, DEFAULT_INSTANCE);
    }
}
