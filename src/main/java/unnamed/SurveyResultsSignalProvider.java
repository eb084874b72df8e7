/*
 * Builds a new SurveyResultsSignal on every a() call. It pulls the database and both loggers from
 * the injected providers and gets the intake-to-history mapper from IntakeMapperProvider.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.RespiratoryStudyDatabase;

import java.util.function.Function;

/** Creates a new {@link SurveyResultsSignal} via a dependency provider. */
public final class SurveyResultsSignalProvider implements DependencyProvider {

  private final DependencyProvider databaseProvider;
  private final DependencyProvider appEventLoggerProvider;
  private final DependencyProvider abstractEventLoggerProvider;

  public SurveyResultsSignalProvider(DependencyProvider databaseProvider,
                                     DependencyProvider appEventLoggerProvider,
                                     DependencyProvider abstractEventLoggerProvider) {
    this.databaseProvider = databaseProvider;
    this.appEventLoggerProvider = appEventLoggerProvider;
    this.abstractEventLoggerProvider = abstractEventLoggerProvider;
  }

  @Override
  public final Object a() {
    // Each provider's output is cast to the type the constructor expects, so a provider returning
    // anything else fails with ClassCastException. The mapper is IntakeToScoreHistory.INSTANCE.
    return new SurveyResultsSignal(
        (RespiratoryStudyDatabase) databaseProvider.a(),
        (AppEventLogger) appEventLoggerProvider.a(),
        (AbstractEventLogger) abstractEventLoggerProvider.a(),
        IntakeMapperProvider.getIntakeMapper());
  }
}
