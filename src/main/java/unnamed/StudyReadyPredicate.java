package unnamed;

import java.util.function.Predicate;

/**
 * A study whose participant data is ready to show: its setup is done, so the person contributes to
 * it (its options' isRequired, as the Data tab's passive signals card reads it).
 */
public final class StudyReadyPredicate implements Predicate {
  public static final StudyReadyPredicate INSTANCE = new StudyReadyPredicate();

  private StudyReadyPredicate() {}

  @Override
  public final boolean test(Object study) {
    return ((Question) study).getQuestionOptions().isRequired();
  }
}
