package unnamed;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.ExecutorService;

/**
 * Builds a new StudyRegistry from nine providers on every call to a(); nothing is cached.
 */
public final class StudyRegistryFactory implements ism {
    private final jnf contextProvider;
    private final jnf prefsProvider;
    private final jnf dataSourceManagerProvider;
    private final jnf metricsProvider;
    private final jnf executorProvider;
    private final jnf permissionsProvider;
    private final jnf errorHandlerProvider;
    private final jnf connectivityProvider;
    private final jnf timeSourceProvider;

    /**
     * Parameters must arrive in this order: context, prefs, data source manager, metrics,
     * executor, study future set, error handler, device support checker, clock.
     */
    public StudyRegistryFactory(jnf dependencyProvider, jnf dependencyProvider2, jnf dependencyProvider3, jnf dependencyProvider4, jnf dependencyProvider5, jnf dependencyProvider6, jnf dependencyProvider7, jnf dependencyProvider8, jnf dependencyProvider9) {
        this.contextProvider = dependencyProvider;
        this.prefsProvider = dependencyProvider2;
        this.dataSourceManagerProvider = dependencyProvider3;
        this.metricsProvider = dependencyProvider4;
        this.executorProvider = dependencyProvider5;
        this.permissionsProvider = dependencyProvider6;
        this.errorHandlerProvider = dependencyProvider7;
        this.connectivityProvider = dependencyProvider8;
        this.timeSourceProvider = dependencyProvider9;
    }

    @Override
    public final Object a() {
        Context context = ((ise) this.contextProvider).a();
        StudyPrefs studyPrefs = (StudyPrefs) this.prefsProvider.a();
        DataSourceManager dataSourceManager = (DataSourceManager) this.dataSourceManagerProvider.a();
        AbstractEventLogger abstractEventLogger = (AbstractEventLogger) this.metricsProvider.a();
        ExecutorService executor = (ExecutorService) this.executorProvider.a();
        // This set becomes StudyRegistry.studyFutures; its iteration order sets the future
        // indexes.
        Set set = ((isr) this.permissionsProvider).a();
        StudyErrorHandler studyErrorHandler = (StudyErrorHandler) this.errorHandlerProvider.a();
        // This provider is read through DeviceSupportCheckerFactory.get() rather than a().
        DeviceSupportChecker deviceSupportChecker = ((DeviceSupportCheckerFactory) this.connectivityProvider).get();
        Clock clock = (Clock) this.timeSourceProvider.a();
        return new StudyRegistry(context, studyPrefs, dataSourceManager, abstractEventLogger, executor, set, studyErrorHandler, deviceSupportChecker, clock);
    }
}
