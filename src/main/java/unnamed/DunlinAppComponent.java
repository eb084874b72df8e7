package unnamed;

import android.app.NotificationManager;
import android.content.Context;

import com.google.android.apps.cerebra.dunlin.datadepot.db.DataDepotDatabase;
import com.google.android.apps.cerebra.dunlin.sharing.SharingBroadcastReceiver;

import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * The application's component: creates the app's classes once each and hands them to the
 * application, its activities, fragments, services and receivers.
 */
public final class DunlinAppComponent implements SharingReceiverInjector, StudyServices, AppServices {
    public final ApplicationContextModule applicationContextModule;
    public final DependencyProvider contextProvider;
    public final DependencyProvider executorProvider;
    public final DependencyProvider clockProvider;
    public final DependencyProvider firstLaunchFlagsProvider;
    public final DependencyProvider environmentDetectorProvider;
    public final DependencyProvider appEventLoggerProvider;
    public final DependencyProvider eventLoggerProvider;
    public final DependencyProvider trustedTesterPrefsProvider;
    public final DependencyProvider studyPrefsProvider;
    public final DependencyProvider notificationManagerProvider;
    public final DependencyProvider dataSourceManagerProvider;
    public final DependencyProvider studyErrorHandlerProvider;
    public final DependencyProvider studyRegistryProvider;
    public final DependencyProvider packSyncSchedulerProvider;
    public final DependencyProvider phenotypeManagerProvider;
    public final DependencyProvider flourishProvider;
    public final DependencyProvider consentAuditRecorderProvider;
    public final DependencyProvider notificationHelperProvider;
    public final DependencyProvider databaseProvider;
    public final DependencyProvider contributeDependenciesProvider;
    // Studies tab and study pages (uilib): tells the person a study wasn't found.
    public final DependencyProvider studyNotFoundReporterProvider;

    public DunlinAppComponent(ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        Context context = applicationContextModule.a;
        this.contextProvider = new ApplicationContextFactory(context);
        this.executorProvider = DoubleCheck.provider(BackgroundExecutorHolder.provider);
        this.clockProvider = DoubleCheck.provider(new DependencyProvider() {
            @Override
            public Object get() {
                return new InstantClock();
            }
        });
        this.firstLaunchFlagsProvider = DoubleCheck.provider(new DependencyProvider() {
            @Override
            public Object get() {
                return new FirstLaunchFlagsImpl(context, (ExecutorService) executorProvider.get());
            }
        });
        this.environmentDetectorProvider = DoubleCheck.provider(new EnvironmentDetectorProvider(firstLaunchFlagsProvider));
        this.appEventLoggerProvider = DoubleCheck.provider(new DependencyProvider() {
            @Override
            public Object get() {
                return new HistogramEventLogger(context);
            }
        });
        this.eventLoggerProvider = DoubleCheck.provider(new DependencyProvider() {
            @Override
            public Object get() {
                return new VicoAppUsageReporter(context, (AppEventLogger) appEventLoggerProvider.get(), (EnvironmentDetector) environmentDetectorProvider.get());
            }
        });
        this.trustedTesterPrefsProvider = DoubleCheck.provider(new TrustedTesterPrefsFactory(contextProvider));
        this.studyPrefsProvider = DoubleCheck.provider(new StudyStatePrefsFactory(contextProvider, clockProvider));
        this.notificationManagerProvider = new NotificationManagerFactory(contextProvider);
        // The data sources join this set as their studies come into the app.
        this.dataSourceManagerProvider = DoubleCheck.provider(new DependencyProvider() {
            @Override
            public Object get() {
                return new DataSourceManager(ImmutableSet.of(), context, (ExecutorService) executorProvider.get());
            }
        });
        this.studyErrorHandlerProvider = DoubleCheck.provider(new DependencyProvider() {
            @Override
            public Object get() {
                return new StudyErrorHandler((StudyPrefs) studyPrefsProvider.get(), (AbstractEventLogger) eventLoggerProvider.get(), new StudyErrorNotifier(context, (NotificationManager) notificationManagerProvider.get()));
            }
        });
        // The studies join this set of study futures as they come into the app.
        DependencyProvider studyFuturesProvider = new SetProvider(List.of(), List.of());
        this.studyRegistryProvider = DoubleCheck.provider(new StudyRegistryFactory(contextProvider, studyPrefsProvider, dataSourceManagerProvider, eventLoggerProvider, executorProvider, studyFuturesProvider, studyErrorHandlerProvider, new DeviceSupportCheckerFactory(contextProvider), clockProvider));
        this.packSyncSchedulerProvider = DoubleCheck.provider(new DependencyProvider() {
            @Override
            public Object get() {
                ExecutorService executor = (ExecutorService) executorProvider.get();
                // The model pack's info is read from the flags.
                ListenableFuture packInfo = new ConfigLoadFunction((FirstLaunchFlags) firstLaunchFlagsProvider.get()).apply(null);
                return new PackSyncScheduler(new PackSync(context, executor), ImmutableSet.of(packInfo));
            }
        });
        this.phenotypeManagerProvider = DoubleCheck.provider(new PhenotypeManagerFactory(contextProvider, executorProvider));
        this.flourishProvider = DoubleCheck.provider(new DependencyProvider() {
            @Override
            public Object get() {
                return new FlourishWrapper(context);
            }
        });
        this.consentAuditRecorderProvider = DoubleCheck.provider(new DependencyProvider() {
            @Override
            public Object get() {
                return new ConsentAuditRecorder(new AuditClient(context), context, (ExecutorService) executorProvider.get(), (AbstractEventLogger) eventLoggerProvider.get(), (FirstLaunchFlags) firstLaunchFlagsProvider.get());
            }
        });
        this.notificationHelperProvider = DoubleCheck.provider(new NotificationHelperProvider(contextProvider, notificationManagerProvider));
        this.databaseProvider = DoubleCheck.provider(new DependencyProvider() {
            @Override
            public Object get() {
                return new DataDepotDaoFacade(context, DataDepotDatabase.create(context));
            }
        });
        this.contributeDependenciesProvider = DoubleCheck.provider(new ContributeDependenciesProvider(databaseProvider, executorProvider, eventLoggerProvider));
        // Studies tab and study pages (uilib).
        this.studyNotFoundReporterProvider = DoubleCheck.provider(new DependencyProvider() {
            @Override
            public Object get() {
                return new StudyNotFoundReporter(context, (AbstractEventLogger) eventLoggerProvider.get());
            }
        });
    }

    @Override
    public void inject(SharingBroadcastReceiver receiver) {
        receiver.sender = (ContributeDependencies) contributeDependenciesProvider.get();
        receiver.clock = (Clock) clockProvider.get();
    }

    @Override
    public ExecutorService getExecutorService() {
        return (ExecutorService) executorProvider.get();
    }

    @Override
    public CensusRepository getCensusRepository() {
        return (CensusRepository) databaseProvider.get();
    }

    @Override
    public StudyRegistry getStudyRegistry() {
        return (StudyRegistry) studyRegistryProvider.get();
    }

    @Override
    public DataSourceManager getDataSourceManager() {
        return (DataSourceManager) dataSourceManagerProvider.get();
    }
}
