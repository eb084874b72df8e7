package unnamed;

import java.util.Map;
import java.util.function.Predicate;

/** Kind 7: an answer (QuestionnaireAnswers.Answer) to one of the questions of the map, by question id. */
public final class MapPredicate implements Predicate {
    private final Map questions;
    private final int kind;

    public MapPredicate(Map questions, int kind) {
        this.questions = questions;
        this.kind = kind;
    }

    @Override
    public boolean test(Object answer) {
        return questions.containsKey(((QuestionnaireAnswers.Answer) answer).questionId);
    }
}
