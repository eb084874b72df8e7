/*
 * Three nested messages: a Questionnaire holds Step elements, and each Step holds Question
 * elements. Each class creates and registers its default instance in its static block and answers
 * the runtime through a(m, arg0). Request 3 names the element class of the list: Step for the
 * questionnaire, Question for a step, and none for a question.
 */
package unnamed;

/**
 * A questionnaire task's content: its steps, each with its questions.
 */
public final class Questionnaire extends ProtoParser implements ProtoMessage {
    public static final Questionnaire DEFAULT_INSTANCE;
    /** Questionnaire.Step elements. */
    public ProtoList steps;

    /**
     * The list starts as the shared ProtoList.EMPTY, so a questionnaire with no steps has an empty
     * list, not null.
     */
    private Questionnaire() {
        this.steps = ProtoList.EMPTY;
    }

    // Answers the runtime's numbered requests; numbers without an answer give null.
    @Override
    protected final Object a(int m, Object arg0) {
        switch (m) {
            case 1:
                return (byte) 1;
            case 3:
                return p(DEFAULT_INSTANCE, "", new Object[]{Step.class});
            case 4:
                return new Questionnaire();
            case 5:
                return new SignalValueBuilder<>(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                // A new DefaultInstanceParser is made on every request 7 and none is stored, so
                // two requests give two parsers over the same default instance.
                return new DefaultInstanceParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    static {
        // Runs at class initialization, so DEFAULT_INSTANCE is set and registered before any a()
        // call can return it.
        DEFAULT_INSTANCE = new Questionnaire();
        ProtoParser.o(Questionnaire.class, DEFAULT_INSTANCE);
    }

    /** A step of a questionnaire: the questions shown together. */
    public static final class Step extends ProtoParser implements ProtoMessage {
        public static final Step DEFAULT_INSTANCE;
        /** Questionnaire.Question elements. */
        public ProtoList questions;

        /**
         * The list starts as the shared empty list, so a step with no questions is never null
         * here.
         */
        private Step() {
            this.questions = ProtoList.EMPTY;
        }

        // Answers the runtime's numbered requests; numbers without an answer give null.
        @Override
        protected final Object a(int m, Object arg0) {
            switch (m) {
                case 1:
                    return (byte) 1;
                case 3:
                    // Question is the only class this step's schema names, the element type of
                    // questions.
                    return p(DEFAULT_INSTANCE, "", new Object[]{Question.class});
                case 4:
                    return new Step();
                case 5:
                    return new SignalValueBuilder<>(DEFAULT_INSTANCE);
                case 6:
                    return DEFAULT_INSTANCE;
                case 7:
                    // As with the outer message, each request builds a fresh parser.
                    return new DefaultInstanceParser(DEFAULT_INSTANCE);
            }
            return null;
        }

        static {
            DEFAULT_INSTANCE = new Step();
            ProtoParser.o(Step.class, DEFAULT_INSTANCE);
        }
    }

    /** A question: its id and text. */
    public static final class Question extends ProtoParser implements ProtoMessage {
        public static final Question DEFAULT_INSTANCE;
        public String id;
        public String text;

        /**
         * Both strings start empty rather than null, so a fresh question has non-null id and text.
         */
        private Question() {
            this.id = "";
            this.text = "";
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
                    return new Question();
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
            DEFAULT_INSTANCE = new Question();
            ProtoParser.o(Question.class, DEFAULT_INSTANCE);
        }
    }
}
