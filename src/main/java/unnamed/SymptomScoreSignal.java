/*
 * A derived daily signal that scores survey snapshots. It fetches SurveyResultsSignal's records
 * for the same range and maps each day through SymptomScoreMapper2, which reads this object's
 * scorers map. Granularity and start-time validation come from the survey signal.
 */
package unnamed;

import java.time.Duration;
import java.time.ZonedDateTime;
import java.util.stream.Collectors;

import java.util.Collection;
import java.util.Map;

public final class SymptomScoreSignal extends CachedSignal {

  private final SurveyResultsSignal surveySignal;
  /**
   * Maps each ScoreType to the Scorer that computes it. It is public because SymptomScoreMapper2
   * reads it.
   */
  public final Map scorers;

  public SymptomScoreSignal(
      SurveyResultsSignal surveySignal, Map scorers,
      AppEventLogger appEventLogger, AbstractEventLogger abstractEventLogger) {
    super(appEventLogger, abstractEventLogger);
    this.surveySignal = surveySignal;
    this.scorers = scorers;
  }

  @Override
  public final ImmutableSet getDependencies() {
    return ImmutableSet.a;
  }

  @Override
  public final SignalType getSignalType() {
    return SignalType.RESPIRATORY_SYMPTOM_SCORE_SIGNAL;
  }

  @Override
  public final Duration getGranularity() {
    // Follows the survey signal, so the records it produces and the granularity this signal
    // reports stay in step.
    return this.surveySignal.getGranularity();
  }

  @Override
  protected final TimeSeries fetchRecords(
      ZonedDateTime startTime, ZonedDateTime endTime) {
    // A start time that is not date-aligned throws IllegalArgumentException from the survey
    // signal. A day with no responses produces no record here either.
    return TimeSeries.create(
        ImmutableList.n((Collection) (this.surveySignal
            .fetchRecords(startTime, endTime).records).stream()
            .map(new SymptomScoreMapper2(this)).collect(Collectors.toList())),
        this.getGranularity());
  }

  @Override
  public final String getDescription() {
    return "Symptom Score";
  }
}
