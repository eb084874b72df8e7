/*
 * Builds a new SymptomScoreSignal on every a() call. The survey signal, scorer map and both
 * loggers come from four injected providers, each asked once per call.
 */
package unnamed;

import java.util.Map;

public final class SymptomScoreSignalProvider implements DependencyProvider {

  private final DependencyProvider surveySignalProvider;
  private final DependencyProvider scorersProvider;
  private final DependencyProvider appEventLoggerProvider;
  private final DependencyProvider abstractEventLoggerProvider;

  public SymptomScoreSignalProvider(
      DependencyProvider surveySignalProvider,
      DependencyProvider scorersProvider,
      DependencyProvider appEventLoggerProvider,
      DependencyProvider abstractEventLoggerProvider) {
    this.surveySignalProvider = surveySignalProvider;
    this.scorersProvider = scorersProvider;
    this.appEventLoggerProvider = appEventLoggerProvider;
    this.abstractEventLoggerProvider = abstractEventLoggerProvider;
  }

  @Override
  public final Object a() {
    SurveyResultsSignal surveySignal = (SurveyResultsSignal) this.surveySignalProvider.a();
    // The scorer provider is cast to iso, and the Map its a() returns becomes the signal's
    // scorers.
    Map scorers = ((iso) this.scorersProvider).a();
    return new SymptomScoreSignal(
        surveySignal,
        scorers,
        (AppEventLogger) this.appEventLoggerProvider.a(),
        (AbstractEventLogger) this.abstractEventLoggerProvider.a());
  }
}
