package unnamed;

import java.util.Map;
import java.util.function.Function;

/** Kind 2: an answer (QuestionnaireAnswers.Answer) as a row under the text of its question in the map. */
public final class MapFunction implements Function {
    private final Map questions;
    private final int kind;

    public MapFunction(Map questions, int kind) {
        this.questions = questions;
        this.kind = kind;
    }

    @Override
    public Object apply(Object answer) {
        QuestionnaireAnswers.Answer given = (QuestionnaireAnswers.Answer) answer;
        return new SurveyResponseAdapter.Item((String) questions.get(given.questionId), given.value);
    }
}
