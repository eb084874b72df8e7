package unnamed;

import java.util.function.Function;

/** The parts of a questionnaire that a survey response's page reads. */
public final class QuestionnaireFunctions {
    private QuestionnaireFunctions() {}

    /** A step's questions, as a stream. */
    public static final Function STEP_QUESTIONS = step -> ((Questionnaire.Step) step).questions.stream();

    public static final Function QUESTION_ID = question -> ((Questionnaire.Question) question).id;

    public static final Function QUESTION_TEXT = question -> ((Questionnaire.Question) question).text;
}
