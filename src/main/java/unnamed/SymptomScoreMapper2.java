/*
 * Turns one day's record of SurveySnapshots into a record mapping each ScoreType to its
 * SymptomScore. Each score is the weight-averaged result of that type's scorer over the day's
 * snapshots.
 */
package unnamed;

import java.time.ZonedDateTime;
import java.util.function.Function;
import java.util.stream.Collectors;

import java.util.Map;
import java.util.Set;

final class SymptomScoreMapper2 implements Function {
  private final SymptomScoreSignal owner;

  @Override
  public final Object apply(Object mutation) {
    SymptomScoreSignal owner = this.owner;
    TimedRecord record = (TimedRecord) mutation;
    ZonedDateTime startTime = record.startTime;
    ImmutableSet records = (ImmutableSet) record.value;
    ImmutableSet.Builder scores = ImmutableSet.M();
    for (ScoreType scortype : (Set<ScoreType>) owner.scorers.keySet()) {
      Scorer scorer = (Scorer) owner.scorers.get(scortype);
      // d collects the weighted scores and d2 the total weight; because SurveyResultsSignal makes
      // the weights sum to 1, the division below normally divides by 1.
      double d = 0.0d;
      double d2 = 0.0d;
      for (SurveySnapshot snapshot : (Iterable<SurveySnapshot>) records) {
        double weight = snapshot.weight;
        d2 += weight;
        // For example, weights 0.5 and 0.5 with scores 1.0 and 0.0 give 0.5 / 1.0 = 0.5. A single
        // NaN score makes the whole average NaN.
        d += weight * scorer.score(snapshot.intakeSurveyResults, snapshot.checkInSurveyResults, snapshot.scoreHistory);
      }
      // A day with no snapshots has zero total weight, so it gets no entry instead of 0/0.
      if (d2 > 0.0) {
        scores.i(new SymptomScore(scortype, d / d2));
      }
    }
    // Each ScoreType appears once in keySet, so the keys given to toMap are unique and never
    // collide.
    return TimedRecord.create(startTime, ImmutableMap.g(
        (Map) scores.f().stream()
            .collect(Collectors.toMap(ScoreExtractor.INSTANCE, Function.identity()))));
  }

  public SymptomScoreMapper2(SymptomScoreSignal owner) {
    this.owner = owner;
  }

  @Override
  public final Function andThen(Function function) {
    return Function.super.andThen(function);
  }

  public final Function compose(Function function) {
    return Function.super.compose(function);
  }
}
