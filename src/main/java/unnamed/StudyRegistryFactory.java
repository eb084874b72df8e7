/*
 * Dependency provider that builds a StudyRegistry. Each call to a() asks every stored provider for
 * its value and passes the values in constructor order to a new registry, so each call returns a
 * separate instance with its own futures and job table.
 */
package unnamed;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.ExecutorService;

public final class StudyRegistryFactory implements DependencyProvider {
    private final DependencyProvider contextProvider;
    private final DependencyProvider prefsProvider;
    private final DependencyProvider dataSourceManagerProvider;
    private final DependencyProvider metricsProvider;
    private final DependencyProvider executorProvider;
    private final DependencyProvider permissionsProvider;
    private final DependencyProvider errorHandlerProvider;
    private final DependencyProvider connectivityProvider;
    private final DependencyProvider timeSourceProvider;

    /**
     * Arguments are stored in order, and each must supply the type that a() casts its value to, or
     * a() throws ClassCastException.
     */
    public StudyRegistryFactory(DependencyProvider dependencyProvider, DependencyProvider dependencyProvider2, DependencyProvider dependencyProvider3, DependencyProvider dependencyProvider4, DependencyProvider dependencyProvider5, DependencyProvider dependencyProvider6, DependencyProvider dependencyProvider7, DependencyProvider dependencyProvider8, DependencyProvider dependencyProvider9) {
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
        // Three providers are cast to concrete factory types before use: the context provider must
        // be an ApplicationContextFactory, the permissions provider a SetProvider and the
        // connectivity provider a DeviceSupportCheckerFactory.
        Context context = ((ApplicationContextFactory) this.contextProvider).a();
        StudyPrefs studyPrefs = (StudyPrefs) this.prefsProvider.a();
        DataSourceManager dataSourceManager = (DataSourceManager) this.dataSourceManagerProvider.a();
        AbstractEventLogger abstractEventLogger = (AbstractEventLogger) this.metricsProvider.a();
        ExecutorService executor = (ExecutorService) this.executorProvider.a();
        // This Set becomes the registry's study futures, copied in its iteration order.
        Set set = ((SetProvider) this.permissionsProvider).a();
        StudyErrorHandler studyErrorHandler = (StudyErrorHandler) this.errorHandlerProvider.a();
        DeviceSupportChecker deviceSupportChecker = ((DeviceSupportCheckerFactory) this.connectivityProvider).a();
        // The Clock ends up in the registry's listeningExecutor field.
        Clock clock = (Clock) this.timeSourceProvider.a();
        return new StudyRegistry(context, studyPrefs, dataSourceManager, abstractEventLogger, executor, set, studyErrorHandler, deviceSupportChecker, clock);
    }
}
