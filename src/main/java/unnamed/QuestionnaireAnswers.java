/*
 * Two messages: QuestionnaireAnswers holds a list of Answer elements. Both register their default
 * instance at class initialization and answer the runtime through a(m, arg0). Request 3 names
 * Answer as the outer message's one class, and request 7 makes a new parser each time.
 */
package unnamed;

/**
 * The answers given to a questionnaire.
 */
public final class QuestionnaireAnswers extends ProtoParser implements ProtoMessage {
    public static final QuestionnaireAnswers DEFAULT_INSTANCE;
    /** QuestionnaireAnswers.Answer elements. */
    public ProtoList answers;

    private QuestionnaireAnswers() {
        // The list begins as the shared ProtoList.EMPTY, so a message with no answers has an empty
        // list rather than null.
        this.answers = ProtoList.EMPTY;
    }

    // Answers the runtime's numbered requests; numbers without an answer give null.
    @Override
    protected final Object a(int m, Object arg0) {
        switch (m) {
            case 1:
                return (byte) 1;
            case 3:
                return p(DEFAULT_INSTANCE, "", new Object[]{Answer.class});
            case 4:
                return new QuestionnaireAnswers();
            case 5:
                return new SignalValueBuilder<>(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                // No parser is cached here; each request 7 returns a new one over the default
                // instance.
                return new DefaultInstanceParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    static {
        DEFAULT_INSTANCE = new QuestionnaireAnswers();
        ProtoParser.o(QuestionnaireAnswers.class, DEFAULT_INSTANCE);
    }

    /** An answer: the id of its question and the value given. */
    public static final class Answer extends ProtoParser implements ProtoMessage {
        public static final Answer DEFAULT_INSTANCE;
        public String questionId;
        public String value;

        private Answer() {
            // questionId and value start as empty strings, so a fresh answer has neither field
            // null.
            this.questionId = "";
            this.value = "";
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
                    return new Answer();
                case 5:
                    return new SignalValueBuilder<>(DEFAULT_INSTANCE);
                case 6:
                    return DEFAULT_INSTANCE;
                case 7:
                    // Like the outer message, a new parser is built on every request.
                    return new DefaultInstanceParser(DEFAULT_INSTANCE);
            }
            return null;
        }

        static {
            DEFAULT_INSTANCE = new Answer();
            ProtoParser.o(Answer.class, DEFAULT_INSTANCE);
        }
    }
}
