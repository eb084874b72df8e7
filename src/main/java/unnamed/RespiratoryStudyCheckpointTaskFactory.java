/*
 * Creates a new RespiratoryStudyCheckpointTask on every get by pulling each of its five
 * dependencies from its provider at that moment. No result is cached here, so repeated gets yield
 * distinct tasks. The statusChecker field is left for others to set.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.RespiratoryStudyDatabase;

import java.util.concurrent.ExecutorService;

public final class RespiratoryStudyCheckpointTaskFactory implements DependencyProvider {
    private final DependencyProvider executorProvider;
    /**
     * Despite its name, this provider must supply the Clock.
     */
    private final DependencyProvider taskRunnerProvider;
    private final DependencyProvider studyLoggerProvider;
    private final DependencyProvider studyStorageProvider;
    private final DependencyProvider databaseProvider;

    @Override
    public final Object get() {
        // Each result is cast to its expected type, so a provider returning another type throws
        // ClassCastException during get.
        ExecutorService executor = (ExecutorService) this.executorProvider.get();
        Clock clock = (Clock) this.taskRunnerProvider.get();
        AbstractEventLogger eventLogger = (AbstractEventLogger) this.studyLoggerProvider.get();
        StudyPrefs studyPrefs = (StudyPrefs) this.studyStorageProvider.get();
        RespiratoryStudyDatabase database = (RespiratoryStudyDatabase) this.databaseProvider.get();
        return new RespiratoryStudyCheckpointTask(executor, clock, eventLogger, studyPrefs, database);
    }

    /**
     * Providers are stored without being called; dependencies are resolved only when get runs.
     */
    public RespiratoryStudyCheckpointTaskFactory(DependencyProvider executorProvider, DependencyProvider taskRunnerProvider, DependencyProvider studyLoggerProvider, DependencyProvider studyStorageProvider, DependencyProvider databaseProvider) {
        this.executorProvider = executorProvider;
        this.taskRunnerProvider = taskRunnerProvider;
        this.studyLoggerProvider = studyLoggerProvider;
        this.studyStorageProvider = studyStorageProvider;
        this.databaseProvider = databaseProvider;
    }
}
