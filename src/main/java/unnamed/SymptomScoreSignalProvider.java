package unnamed;

import java.util.Map;

public final class SymptomScoreSignalProvider implements ism {

  private final jnf surveySignalProvider;
  private final jnf scorersProvider;
  private final jnf appEventLoggerProvider;
  private final jnf abstractEventLoggerProvider;

  public SymptomScoreSignalProvider(
      jnf surveySignalProvider,
      jnf scorersProvider,
      jnf appEventLoggerProvider,
      jnf abstractEventLoggerProvider) {
    this.surveySignalProvider = surveySignalProvider;
    this.scorersProvider = scorersProvider;
    this.appEventLoggerProvider = appEventLoggerProvider;
    this.abstractEventLoggerProvider = abstractEventLoggerProvider;
  }

  @Override
  public final Object a() {
    SurveyResultsSignal surveySignal = (SurveyResultsSignal) this.surveySignalProvider.a();
    Map scorers = ((iso) this.scorersProvider).a();
    return new SymptomScoreSignal(
        surveySignal,
        scorers,
        (AppEventLogger) this.appEventLoggerProvider.a(),
        (AbstractEventLogger) this.abstractEventLoggerProvider.a());
  }
}
