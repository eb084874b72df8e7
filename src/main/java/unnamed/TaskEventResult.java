package unnamed;

/**
 * What a participant gave for a task: the content oneof, case 1 the answers to a questionnaire.
 */
public final class TaskEventResult extends ProtoParser implements ProtoMessage {
    public static final TaskEventResult DEFAULT_INSTANCE;
    public int contentCase;
    /** QuestionnaireAnswers when contentCase is 1. */
    public Object content;

    private TaskEventResult() {
    }

    // Answers the runtime's numbered requests; numbers without an answer give null.
    @Override
    protected final Object a(int m, Object arg0) {
        switch (m) {
            case 1:
                return (byte) 1;
            case 3:
                return p(DEFAULT_INSTANCE, "", new Object[]{QuestionnaireAnswers.class});
            case 4:
                return new TaskEventResult();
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
        DEFAULT_INSTANCE = new TaskEventResult();
        ProtoParser.o(TaskEventResult.class, DEFAULT_INSTANCE);
    }
}
