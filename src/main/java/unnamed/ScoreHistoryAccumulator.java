/*
 * The reduce accumulator for ScoreHistory.addSurveyResults. It folds one check-in into a
 * (hasHadCovid19, hasHadCli) FlagPair and reads the intake response and scorer from the history it
 * was built with.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.CheckInSurveyResponseEventEntity$TestResult;

import java.util.Optional;
import java.util.function.BiFunction;
import java.util.function.Function;

final class ScoreHistoryAccumulator implements BiFunction {
  private final ScoreHistory scoreHistory;

  @Override
  public final Object apply(Object o1, Object o2) {
    FlagPair flagPair = (FlagPair) o1;
    CheckInSurveyResponseEvent r = (CheckInSurveyResponseEvent) o2;
    // A positive past-infection test or a positive current-infection test sets the COVID-19 flag,
    // and a flag that is already true stays true.
    Boolean hasHadCovid19 = ((Boolean) flagPair.first) || (r.covid19PastInfectionTest == CheckInSurveyResponseEventEntity$TestResult.POSITIVE);
    hasHadCovid19 = hasHadCovid19 || r.covid19CurrentInfectionTest == CheckInSurveyResponseEventEntity$TestResult.POSITIVE;
    // CLI is implied by an earlier CLI flag or by COVID-19, and in that case the check-in is not
    // scored.
    Boolean hasHadCli = ((Boolean) flagPair.second) || hasHadCovid19;
    if (hasHadCli) {
      hasHadCli = true;
    } else {
      Scorer scorer = this.scoreHistory.scorer;
      // Needs the history to hold an intake response, because Optional.get throws
      // NoSuchElementException when it is empty.
      IntakeSurveyResponseEntity intakeSurveyResponse =
          (IntakeSurveyResponseEntity) this.scoreHistory.intakeSurveyResponse.get();
      ScoreHistoryBuilder emptyHistory = new ScoreHistoryBuilder();
      emptyHistory.setIntakeSurveyResponse(Optional.empty());
      emptyHistory.setHasHadCovid19(false);
      emptyHistory.setHasHadCli(false);
      // The scorer gets an empty history, so hasHadCli is false, which means TestResultScorer
      // never returns NaN here and the result is 0.0 or 1.0 checked against 0.5.
      hasHadCli = scorer.score(intakeSurveyResponse, r, emptyHistory.build()) >= 0.5d;
    }
    return FlagPair.of(hasHadCovid19, hasHadCli);
  }

  public ScoreHistoryAccumulator(ScoreHistory scoreHistory) {
    this.scoreHistory = scoreHistory;
  }

  public final BiFunction andThen(Function function) {
    return BiFunction.super.andThen(function);
  }
}
