/*
 * Wires the app's object graph by hand. Field initializers and then the constructor assign the
 * provider fields. Most are wrapped in DoubleCheck so their object is built on first get and then
 * shared. Field initializers run before the constructor body, so an initializer that needs a
 * provider the constructor assigns looks it up inside get instead of capturing it. The
 * federated-analytics features are gathered into one list and become the populations provider,
 * which the collection manager and the linking services share. The methods at the bottom hand the
 * shared objects out or inject them into receivers.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

import com.google.android.apps.cerebra.dunlin.datadepot.db.DataDepotDatabase;
import com.google.android.apps.cerebra.dunlin.datasource.activity.ActivityUpdatesBroadcastReceiver;
import com.google.android.apps.cerebra.dunlin.datasource.boot.PhoneBootBroadcastReceiver;
import com.google.android.apps.cerebra.dunlin.datasource.doze.DozeModeReceiver;
import com.google.android.apps.cerebra.dunlin.datasource.location.LocationUpdatesBroadcastReceiver;
import com.google.android.apps.cerebra.dunlin.datasource.reboot.PhoneRebootBroadcastReceiver;
import com.google.android.apps.cerebra.dunlin.datasource.shutdown.PhoneShutdownBroadcastReceiver;
import com.google.android.apps.cerebra.dunlin.notifications.NotificationStateReceiver;
import com.google.android.apps.cerebra.dunlin.sharing.SharingBroadcastReceiver;
import com.google.android.apps.cerebra.dunlin.studymanagement.registry.AppUpgradeReceiver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.Optional;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Executor;

/**
 * The application's component: creates the app's classes once each and hands them to the
 * application, its activities, fragments, services and receivers.
 */
public final class DunlinAppComponent implements SharingReceiverInjector, StudyServices, AppServices,
        ActivityUpdatesReceiverInjector, LocationReceiverInjector, DozeModeReceiverInjector, PhoneBootReceiverInjector,
        ShutdownReceiverInjector, PhoneRebootReceiverInjector, NotificationStateReceiverInjector, AppUpgradeReceiverComponent, SignalDataUploadComponent, TaskCompletionComponent, ChargingSchedulerProvider,
        RespiratoryEntryPoint, StudyComponent, StudyExecutorComponent {
    /**
     * The whole module is kept because authClient reads its Context at each call, and
     * contextModule hands this same module on to the enrolment flow.
     */
    public final ApplicationContextModule applicationContextModule;
    /**
     * Not wrapped: each get goes back to ApplicationContextFactory, which was given the Context
     * taken from the module.
     */
    public final DependencyProvider contextProvider;
    /**
     * This is the single background executor that most services here are given. The executor and
     * executorServiceProvider fields, and getExecutorService and its aliases, all return this
     * provider's object.
     */
    public final DependencyProvider executorProvider;
    public final DependencyProvider clockProvider;
    /**
     * A shared flags object built over the background executor. configSourceProvider is this same
     * provider, and the feature factories, the data sources and the study module all read it.
     */
    public final DependencyProvider firstLaunchFlagsProvider;
    /**
     * Built from the first-launch flags. The usage reporter and the settings' environment loader
     * are given this one detector.
     */
    public final DependencyProvider environmentDetectorProvider;
    public final DependencyProvider appEventLoggerProvider;
    /**
     * The study-level event logger. reporterProvider, getSyncer and getAnalytics all lead to this
     * one object, which is different from the histogram logger in appEventLoggerProvider.
     */
    public final DependencyProvider eventLoggerProvider;
    /**
     * dataSourceProvider holds this very provider object, so the first-run flow reads the same
     * prefs instance.
     */
    public final DependencyProvider trustedTesterPrefsProvider;
    public final DependencyProvider dataSourceProvider;
    public final DependencyProvider studyPrefsProvider;
    public final DependencyProvider notificationManagerProvider;
    public final DependencyProvider dataSourceManagerProvider;
    /**
     * The registry is the only object here given this handler.
     */
    public final DependencyProvider studyErrorHandlerProvider;
    /**
     * provideStudyRegistryProvider, studyStoreProvider, getStudyRegistry and getStudyManager all
     * hand out this one registry.
     */
    public final DependencyProvider studyRegistryProvider;
    /**
     * Built on first get from the pack sync and the pack info in the flags.
     */
    public final DependencyProvider packSyncSchedulerProvider;
    public final DependencyProvider phenotypeManagerProvider;
    // The study list's injection base asks for the object helpers too, though it uses none.
    public final DependencyProvider objectsUtilProvider = new DependencyProvider() {
        @Override
        public Object get() {
            return new ObjectsUtil();
        }
    };
    public final DependencyProvider flourishProvider;
    public final DependencyProvider consentAuditRecorderProvider;
    public final DependencyProvider notificationHelperProvider;
    /**
     * One DataDepotDaoFacade. getCensusRepository, the passive receivers and the county signal all
     * get it cast to CensusRepository.
     */
    public final DependencyProvider databaseProvider;
    // The respiratory study: the data depot and the study's own database, and the future of the
    // study that the registry is given.
    public final DependencyProvider dataDepotDatabaseProvider;
    public final DependencyProvider respiratoryDatabaseProvider;
    public final DependencyProvider respiratoryStudyProvider;
    /**
     * One object over the facade, the executor and the event logger. In this component its only
     * user is the sharing receiver, as its sender.
     */
    public final DependencyProvider contributeDependenciesProvider;
    // Epidemiology: the client of the epidemiology service that the prevalence and weather signals read.
    public final DependencyProvider epiDataFetcherProvider;
    // Passive data sources: one instance each, shared by DataSourceManager and the signals built on them.
    public final DependencyProvider activityDataSourceProvider;
    public final DependencyProvider locationUpdatesDataSourceProvider;
    public final DependencyProvider dozeModeDataSourceProvider;
    public final DependencyProvider phoneBootDataSourceProvider;
    public final DependencyProvider phoneShutdownSourceProvider;
    public final DependencyProvider noOpSignalSourceProvider;
    // Geography: the county signal (GeographySource) that the prevalence, weather and population signals read.
    public final DependencyProvider geographySourceProvider;
    // Notifications: the creator of the app's notifications and the app version the notification
    // jobs check them against.
    public final DependencyProvider notificationCreatorProvider;
    public final DependencyProvider appVersionProvider;
    // Federated analytics: the manager that registers and unregisters the studies' populations.
    public final DependencyProvider executor;
    /**
     * The shared background executor in its listening form. Every federated-analytics feature
     * factory is handed this provider, and appContextProvider gives the same object.
     */
    public final DependencyProvider listeningExecutorProvider;
    public final DependencyProvider federatedAnalyticsManagerProvider;
    // Linking and FA services (linking): what the example store and contribution services and
    // the Quest sign-in are given, under the names they read. A test may swap the
    // configuration store (its Quest account linker).
    public final DependencyProvider populationsProvider;
    public final DependencyProvider appContextProvider;
    public final DependencyProvider unregistrarProvider;
    public final DependencyProvider statsStoreProvider;
    public final DependencyProvider reporterProvider;
    public final DependencyProvider configSourceProvider;
    /**
     * Private: it is reached only through createDataSourceFactory.
     */
    private final DependencyProvider availabilitiesProvider;
    private final DependencyProvider collectionQueryTrackerProvider;
    /**
     * This field is not final, unlike its neighbours, so it can be replaced after construction.
     * configStore and getConfigStore read it again at each call, so a replacement applies to every
     * later call.
     */
    public DependencyProvider configStoreProvider;
    // Studies tab and study pages (uilib): tells the person a study wasn't found.
    public final DependencyProvider studyNotFoundReporterProvider;
    // Uploads: the study accounts, the upload queue and its users, each study's upload state, and the
    // packs library that the pack download job runs with.
    public final DependencyProvider peopleControllerProvider;
    public final DependencyProvider uploadQueueProvider;
    public final DependencyProvider errorReporterProvider;
    public final DependencyProvider uploadStatesProvider;
    public final DependencyProvider packSyncProvider;
    // Sensor listener service and charging worker (passive2): the data sources and the executor
    // under the names the service reads, and the handler thread the charging runs are queued on.
    public final DependencyProvider sensorRegistryProvider;
    /**
     * Same provider object as executorProvider, under the name the sensor listener service reads.
     */
    public final DependencyProvider executorServiceProvider;
    /**
     * Set at field initialization because it needs no other provider. getScheduler returns the one
     * scheduler that ChargingScheduler.createDefault makes.
     */
    public final DependencyProvider chargingSchedulerProvider = DoubleCheck.provider(new DependencyProvider() {
        @Override
        public Object get() {
            return ChargingScheduler.createDefault();
        }
    });
    // Study settings and withdrawal (studysettings): the study prefs, as the withdrawal screen names them.
    public final DependencyProvider prefsProvider;
    // Audio collection settings (studysettings): the study's recording windows.
    public final DependencyProvider audioSettingsStoreProvider;
    // Study summary (summary): this component and its providers again, under the names that the
    // summary's sections read.
    public final DunlinAppComponent dataModule = this;
    public final DependencyProvider provideStudyRegistryProvider;
    public final DependencyProvider provideStudyNotFoundReporterProvider;
    // Enrolment (contribute): the context module, the registry and the not-found reporter again,
    // under the names that the generated bases of the flow's activity and pages read.
    public final ApplicationContextModule contextModule;
    public final DependencyProvider studyStoreProvider;
    public final DependencyProvider errorHandlerProvider;
    // Data tab (dataviz): its cards and their view model, the passive signals list's view model,
    // and the detail fragment of each signal type.
    public final DependencyProvider signalsListViewModelProvider = new DependencyProvider() {
        @Override
        public Object get() {
            // Each get makes a new view model, given the shared registry and executor and a list
            // of two cards in this order: the passive signals card module's entry, then a
            // participant card freshly made by participantInfoCardProvider.
            return new SignalsListViewModel((StudyRegistry) studyRegistryProvider.get(), (ExecutorService) executorProvider.get(),
                    ImmutableList.of(PassiveSignalsCardModule.INSTANCE.a(), participantInfoCardProvider.get()));
        }
    };
    // The participant card: the study's participant counts from the epidemiology service, and the
    // person's own answers from the studies' library (study id to its answers).
    public final DependencyProvider participantInfoCardProvider = new DependencyProvider() {
        @Override
        public Object get() {
            // Each get builds a new card factory. The answers map has one entry,
            // respiratory_study, whose answers come from the respiratory database, so any other
            // study id finds nothing in it.
            return new ParticipantInfoCardFactory(new DataRefresherProvider(epiDataFetcherProvider, executorProvider),
                    new StudyMapFactory(new iso(Map.of("respiratory_study", new RespiratoryDependencyProvider(respiratoryDatabaseProvider, contextProvider)))),
                    eventLoggerProvider).a();
        }
    };
    /**
     * Both arguments are wrappers that look up clockProvider and executorProvider when they are
     * called. Field initializers run before the constructor body, so passing those fields directly
     * here would pass null.
     */
    public final DependencyProvider passiveSignalsListViewModelProvider = new PassiveSignalsListViewModelFactory(
            new DependencyProvider() {
                @Override
                public Object get() {
                    return clockProvider.get();
                }
            },
            new DependencyProvider() {
                @Override
                public Object get() {
                    return executorProvider.get();
                }
            });
    public final DependencyProvider signalDetailFragmentsProvider = new DependencyProvider() {
        @Override
        public Object get() {
            // A new map is built on each get and covers six signal types. A type without an entry
            // here has no detail fragment in this map.
            return ImmutableMap.builder().put(SignalType.ACTIVITY_SIGNAL, SignalDetailFragmentFactory2.INSTANCE)
                    .put(SignalType.WEATHER_SIGNAL, TimeSeriesFragmentFactory.INSTANCE)
                    // The illness prevalence and population charts (illness).
                    .put(SignalType.COVID_PREVALENCE_ADMIN_1_SIGNAL, AdminPrevalenceFragmentFactory.INSTANCE)
                    .put(SignalType.COVID_PREVALENCE_ADMIN_2_SIGNAL, PrevalenceFragmentFactory.INSTANCE)
                    .put(SignalType.ILI_PREVALENCE_SIGNAL, PrevalenceSummaryFragmentFactory.INSTANCE)
                    .put(SignalType.POPULATION_STATS_SIGNAL, SignalChartFragmentFactory.INSTANCE).build();
        }
    };
    // The detail fragments' view models (detailcharts): each reads its signal on the executor.
    public final DependencyProvider activityDetailViewModelProvider = new DependencyProvider() {
        @Override
        public Object get() {
            // Goes through a new ActivitySignalFactory on every get rather than through the
            // DoubleCheck-wrapped activity signal provider that the constructor gives the features
            // and the study.
            return new ActivitySignalDetailViewModelFactory(new ActivitySignalFactory(activityDataSourceProvider, phoneBootDataSourceProvider,
                    phoneShutdownSourceProvider, noOpSignalSourceProvider, databaseProvider, appEventLoggerProvider, eventLoggerProvider,
                    firstLaunchFlagsProvider), executorProvider).get();
        }
    };
    public final DependencyProvider timeSeriesViewModelProvider = new DependencyProvider() {
        @Override
        public Object get() {
            // The weather signal comes from a new WeatherSignalFactory on each get, not from the
            // wrapped weather provider made in the constructor.
            return new TimeSeriesViewModel((WeatherSignal) new WeatherSignalFactory(epiDataFetcherProvider, appEventLoggerProvider,
                    eventLoggerProvider, geographySourceProvider).get(), (ExecutorService) executorProvider.get());
        }
    };
    // The illness prevalence and population detail charts (illness): the prevalence signals drawn
    // per 100,000 people of the places visited, and the population density of those places.
    public final DependencyProvider illnessDetailViewModelProvider = new DependencyProvider() {
        @Override
        public Object get() {
            // Each get reads one population signal through populationStatsSignalProvider and the
            // three prevalence signals through new providers, keyed by signal type. None of them
            // passes through the constructor's wrapped prevalence providers.
            return new IllnessSignalDetailViewModel((PopulationStatsSignal) populationStatsSignalProvider.get(), ImmutableMap.builder()
                    .put(SignalType.COVID_PREVALENCE_ADMIN_1_SIGNAL, new CovidPrevalenceAdmin1SignalProvider(epiDataFetcherProvider, geographySourceProvider, appEventLoggerProvider, eventLoggerProvider, firstLaunchFlagsProvider).get())
                    .put(SignalType.COVID_PREVALENCE_ADMIN_2_SIGNAL, new CovidPrevalenceAdmin2SignalProvider(epiDataFetcherProvider, geographySourceProvider, appEventLoggerProvider, eventLoggerProvider, firstLaunchFlagsProvider).get())
                    .put(SignalType.ILI_PREVALENCE_SIGNAL, new IliPrevalenceSignalProvider(epiDataFetcherProvider, geographySourceProvider, appEventLoggerProvider, eventLoggerProvider, firstLaunchFlagsProvider).get()).build(),
                    (ExecutorService) executorProvider.get());
        }
    };
    public final DependencyProvider populationStatsSignalProvider = new DependencyProvider() {
        @Override
        public Object get() {
            // Not wrapped: every get, including the one in illnessDetailViewModelProvider, builds
            // a new PopulationStatsSignalFactory over the data depot facade.
            return new PopulationStatsSignalFactory(geographySourceProvider, new RepositoryHolderFactory(databaseProvider), appEventLoggerProvider, eventLoggerProvider).get();
        }
    };
    /**
     * populationStatsSignalProvider is already set at this point, because it is initialized just
     * above. The executor is reached through a wrapper, because executorProvider is still null
     * until the constructor assigns it.
     */
    public final DependencyProvider populationStatsViewModelProvider = new PopulationStatsViewModelProvider(populationStatsSignalProvider, new DependencyProvider() {
        @Override
        public Object get() {
            return executorProvider.get();
        }
    });
    // The symptom scores of the respiratory responses, one per score type, each by its scorer.
    public final DependencyProvider scorersProvider = new iso((Map) ImmutableMap.builder()
            .put(ScoreType.FLU_NEAR_YOU, new DependencyProvider() {
                @Override
                public Object get() {
                    return new TestResultAwareScorer();
                }
            })
            .put(ScoreType.CLI, new CliScorerProvider())
            .put(ScoreType.UK_CLI, new UkCliScorerProvider())
            .put(ScoreType.NSRI, new CompositeScorerProvider())
            .build());
    public final DependencyProvider symptomScoreSignalProvider = new DependencyProvider() {
        @Override
        public Object get() {
            // Each get makes a new survey results provider and a new symptom score provider,
            // separate from the wrapped pair in the constructor, though all of them share
            // scorersProvider.
            return new SymptomScoreSignalProvider(new SurveyResultsSignalProvider(respiratoryDatabaseProvider, appEventLoggerProvider, eventLoggerProvider),
                    scorersProvider, appEventLoggerProvider, eventLoggerProvider).get();
        }
    };
    // Settings (settings): the study's notification task that the developer settings run, and the
    // factory of the settings' view model (EnvironmentLoader).
    public final DependencyProvider respiratoryNotificationTaskProvider;
    public final DependencyProvider settingsViewModelFactoryProvider;
    // Your data and surveys (yourdata): the respiratory database under the name the survey detail
    // pages read.
    public final DependencyProvider respiratoryStudyDatabaseProvider = new DependencyProvider() {
        @Override
        public Object get() {
            // Delegates rather than being set to respiratoryDatabaseProvider, which is still null
            // when this initializer runs. The lookup at get time finds the provider the
            // constructor assigned.
            return respiratoryDatabaseProvider.get();
        }
    };
    // The study-data services that the your-data and global data pages call, and their view model.
    public final DependencyProvider dataVizServiceProvider = DoubleCheck.provider(new DependencyProvider() {
        @Override
        public Object get() {
            // Wrapped at field initialization, but the executor is read inside get, after the
            // constructor has set it. The data view model then always receives this same
            // DataVizService.
            return new DataVizService((java.util.concurrent.ExecutorService) executorProvider.get());
        }
    });
    public final DependencyProvider studyDataServiceProvider = DoubleCheck.provider(new DependencyProvider() {
        @Override
        public Object get() {
            return new StudyDataService((java.util.concurrent.ExecutorService) executorProvider.get());
        }
    });
    public final DependencyProvider studyDataViewModelProvider = new DependencyProvider() {
        @Override
        public Object get() {
            // A new view model on each get, with a new AccountLookup over the shared
            // PeopleController and the two shared data services.
            return new StudyDataViewModel((java.util.concurrent.ExecutorService) executorProvider.get(), accountLookup(),
                    (DataVizService) dataVizServiceProvider.get(), (StudyDataService) studyDataServiceProvider.get());
        }
    };

    // Survey list and study surveys, signal details (pages2): their view models and the
    // study-data services they call.
    public final DependencyProvider surveyListViewModelProvider = new DependencyProvider() {
        @Override
        public Object get() {
            // A new view model on each get, built from the Context, the respiratory database and
            // the shared executor.
            return new SurveyListViewModel((Context) contextProvider.get(),
                    (com.google.android.apps.cerebra.dunlin.studies.respiratory.db.RespiratoryStudyDatabase) respiratoryDatabaseProvider.get(),
                    (ExecutorService) executorProvider.get());
        }
    };
    public final DependencyProvider taskEventServiceProvider = DoubleCheck.provider(new DependencyProvider() {
        @Override
        public Object get() {
            // Built on first get and shared, like the data services above, so every completed task
            // events view model gets this one service.
            return new TaskEventService((ExecutorService) executorProvider.get());
        }
    });
    public final DependencyProvider vicoDataServiceProvider = DoubleCheck.provider(new DependencyProvider() {
        @Override
        public Object get() {
            return new VicoDataService((ExecutorService) executorProvider.get());
        }
    });
    public final DependencyProvider studyViewModelProvider = new DependencyProvider() {
        @Override
        public Object get() {
            return new StudyViewModel((StudyRegistry) studyRegistryProvider.get(), (ExecutorService) executorProvider.get());
        }
    };
    public final DependencyProvider completedTaskEventsViewModelProvider = new DependencyProvider() {
        @Override
        public Object get() {
            // A new view model on each get. The account lookup is also made anew, while the task
            // event service is the shared one.
            return new com.google.android.apps.cerebra.dunlin.dataviz.questionnaires.CompletedTaskEventsViewModel(
                    (ExecutorService) executorProvider.get(), accountLookup(),
                    (TaskEventService) taskEventServiceProvider.get());
        }
    };
    public final DependencyProvider signalVisualizationDataViewModelProvider = new DependencyProvider() {
        @Override
        public Object get() {
            return new com.google.android.apps.cerebra.dunlin.dataviz.signals.SignalVisualizationDataViewModel(
                    (ExecutorService) executorProvider.get(), accountLookup(),
                    (VicoDataService) vicoDataServiceProvider.get());
        }
    };

    /**
     * Order matters here. A provider passed as a constructor argument is read at that moment, so
     * it must be assigned on an earlier line or the callee receives null. An anonymous provider
     * reads fields only when its get runs, so it may name providers that are assigned further
     * down. A get issued before the constructor ends could therefore meet a field that is still
     * null.
     */
    public DunlinAppComponent(ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        // The anonymous providers below capture this Context and build their objects with it.
        Context context = applicationContextModule.a;
        this.contextProvider = new ApplicationContextFactory(context);
        // Wrapped once, so every get returns the same executor from BackgroundExecutorHolder's
        // provider.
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
                // Reads executorProvider at first get, and the flags made then are shared by every
                // later caller.
                return new FirstLaunchFlagsImpl(context, (ExecutorService) executorProvider.get());
            }
        });
        // firstLaunchFlagsProvider is passed as a value here, so it has to be assigned on an
        // earlier line.
        this.environmentDetectorProvider = DoubleCheck.provider(new EnvironmentDetectorProvider(firstLaunchFlagsProvider));
        this.appEventLoggerProvider = DoubleCheck.provider(new DependencyProvider() {
            @Override
            public Object get() {
                return new HistogramEventLogger(context);
            }
        });
        // Leftovers: the usage reporter is built by its factory, which gives it the log ID kept in
        // the usage settings' proto store (files/vicosettings/VicoSettings.pb), made on first use.
        this.eventLoggerProvider = DoubleCheck.provider(new ServiceFactory(contextProvider, appEventLoggerProvider, environmentDetectorProvider,
                DoubleCheck.provider(new SettingsProviderFactory(contextProvider, new DependencyProvider() {
                    @Override
                    public Object get() {
                        // Not wrapped: each call creates a new single-thread executor inside a new
                        // gqp. Only the SettingsProviderFactory around it is wrapped once.
                        return new gqp(Executors.newSingleThreadExecutor());
                    }
                })), executorProvider));
        // dataSourceProvider is set to this very provider object on the next line.
        this.trustedTesterPrefsProvider = DoubleCheck.provider(new TrustedTesterPrefsFactory(contextProvider));
        // First run (todos): the first-run flow reads the trusted-tester preferences as its data source.
        this.dataSourceProvider = trustedTesterPrefsProvider;
        // Study state preferences built from the context and the clock. The registry,
        // prefsProvider, the error handler and the status view model all use this one object.
        this.studyPrefsProvider = DoubleCheck.provider(new StudyStatePrefsFactory(contextProvider, clockProvider));
        // Not wrapped: NotificationManagerFactory is asked again on each get.
        this.notificationManagerProvider = new NotificationManagerFactory(contextProvider);
        this.dataDepotDatabaseProvider = DoubleCheck.provider(new DependencyProvider() {
            @Override
            public Object get() {
                // One DataDepotDatabase. The facade in databaseProvider, the study module and
                // appDatabase all reach it through this provider.
                return DataDepotDatabase.create(context);
            }
        });
        this.databaseProvider = DoubleCheck.provider(new DependencyProvider() {
            @Override
            public Object get() {
                return new DataDepotDaoFacade(context, (DataDepotDatabase) dataDepotDatabaseProvider.get());
            }
        });
        // The respiratory study's own database. respiratoryStudyDatabaseProvider, the survey list,
        // the respiratory view models and the respiratory features all read this provider.
        this.respiratoryDatabaseProvider = DoubleCheck.provider(new DatabaseProvider(contextProvider));
        // Passive data sources.
        this.activityDataSourceProvider = DoubleCheck.provider(new ActivityDataSourceProvider(contextProvider, new AuditClientHolderFactory(contextProvider), databaseProvider, firstLaunchFlagsProvider));
        this.locationUpdatesDataSourceProvider = DoubleCheck.provider(new LocationUpdatesDataSourceProvider(contextProvider, databaseProvider, firstLaunchFlagsProvider));
        this.dozeModeDataSourceProvider = DoubleCheck.provider(new DozeModeDataSourceProvider(contextProvider, databaseProvider));
        this.phoneBootDataSourceProvider = DoubleCheck.provider(new PhoneBootDataSourceProvider(contextProvider, databaseProvider));
        this.phoneShutdownSourceProvider = DoubleCheck.provider(new PhoneShutdownSourceFactory(contextProvider, databaseProvider));
        this.noOpSignalSourceProvider = DoubleCheck.provider(new NoOpSignalSourceProvider(contextProvider));
        // The manager receives all six passive sources in this order. Each is the same wrapped
        // provider that the signals and features use, so the manager and the signals share the
        // source objects.
        this.dataSourceManagerProvider = DoubleCheck.provider(new DataSourceManagerProvider(new SetProvider(List.of(activityDataSourceProvider, locationUpdatesDataSourceProvider, dozeModeDataSourceProvider, phoneBootDataSourceProvider, phoneShutdownSourceProvider, noOpSignalSourceProvider), List.of()), contextProvider, executorProvider));
        this.studyErrorHandlerProvider = DoubleCheck.provider(new DependencyProvider() {
            @Override
            public Object get() {
                // Combines the study prefs, the study event logger and a new StudyErrorNotifier
                // that posts through the system NotificationManager.
                return new StudyErrorHandler((StudyPrefs) studyPrefsProvider.get(), (AbstractEventLogger) eventLoggerProvider.get(), new StudyErrorNotifier(context, (NotificationManager) notificationManagerProvider.get()));
            }
        });
        // The studies join this set of study futures; each is made once its providers below exist.
        DependencyProvider studyFuturesProvider = new SetProvider(List.of(new DependencyProvider() {
            @Override
            public Object get() {
                // respiratoryStudyProvider is assigned only near the end of the constructor.
                // Reading the field here, at call time, is what lets the registry be built earlier
                // than the study.
                return respiratoryStudyProvider.get();
            }
        }), List.of());
        // Most collaborators are passed as provider values, so each of them has to be assigned
        // above this line. The respiratory study is reached only through the wrapper in
        // studyFuturesProvider.
        this.studyRegistryProvider = DoubleCheck.provider(new StudyRegistryFactory(contextProvider, studyPrefsProvider, dataSourceManagerProvider, eventLoggerProvider, executorProvider, studyFuturesProvider, studyErrorHandlerProvider, new DeviceSupportCheckerFactory(contextProvider), clockProvider));
        this.packSyncSchedulerProvider = DoubleCheck.provider(new DependencyProvider() {
            @Override
            public Object get() {
                ExecutorService executor = (ExecutorService) executorProvider.get();
                // The model pack's info is read from the flags.
                ListenableFuture packInfo = new ConfigLoadFunction((FirstLaunchFlags) firstLaunchFlagsProvider.get()).apply(null);
                // packSyncProvider is assigned further down, and this read still works because get
                // runs after construction.
                return new PackSyncScheduler((PackSync) packSyncProvider.get(), ImmutableSet.of(packInfo));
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
                // Records consent audits through a new AuditClient, on the shared executor, with
                // the study event logger and the flags. getConsentAuditRecorder returns this one
                // recorder.
                return new ConsentAuditRecorder(new AuditClient(context), context, (ExecutorService) executorProvider.get(), (AbstractEventLogger) eventLoggerProvider.get(), (FirstLaunchFlags) firstLaunchFlagsProvider.get());
            }
        });
        this.notificationHelperProvider = DoubleCheck.provider(new NotificationHelperProvider(contextProvider, notificationManagerProvider));
        this.contributeDependenciesProvider = DoubleCheck.provider(new ContributeDependenciesProvider(databaseProvider, executorProvider, eventLoggerProvider));
        // Epidemiology: one channel and one client for the app.
        this.epiDataFetcherProvider = DoubleCheck.provider(new CerebraHealthEpiDataFetcherProvider(executorProvider, eventLoggerProvider, DoubleCheck.provider(new ChannelProviderFactory(contextProvider, firstLaunchFlagsProvider))));
        // Geography: the county of each day's stored locations, from the data depot's census areas.
        this.geographySourceProvider = DoubleCheck.provider(new DependencyProvider() {
            @Override
            public Object get() {
                // Casts the data depot facade to CensusRepository and reads the shared location
                // source.
                return new CountySignal(context, (LocationUpdatesDataSource) locationUpdatesDataSourceProvider.get(), (CensusRepository) databaseProvider.get(), (AppEventLogger) appEventLoggerProvider.get(), (AbstractEventLogger) eventLoggerProvider.get());
            }
        });
        // Notifications: no state notification is shown yet, so the creator has no content for them.
        this.notificationCreatorProvider = new NotificationCreatorProvider(contextProvider, notificationManagerProvider, notificationHelperProvider, new DependencyProvider() {
            @Override
            public Object get() {
                return null;
            }
        });
        // Not wrapped: each get asks AppVersionProviderFactory again.
        this.appVersionProvider = new AppVersionProviderFactory(contextProvider, executorProvider, firstLaunchFlagsProvider);
        // Federated analytics: the configured queries (federated_analytics_configuration flag), the
        // feature providers by name (none joined yet), the queries' availability and the manager.
        this.executor = executorProvider;
        this.listeningExecutorProvider = DoubleCheck.provider(new DependencyProvider() {
            @Override
            public Object get() {
                // Decorates the shared background executor once, and every feature factory below
                // is handed this listening form.
                return ListeningExecutors.decorate((ExecutorService) executorProvider.get());
            }
        });
        // Neither the config provider nor the availabilities provider is wrapped. The
        // availabilities go to the tracker, to the availability checks and to the collection
        // manager.
        DependencyProvider faConfigProvider = new ConfigProtoProvider(new FederatedAnalyticsConfigurationSupplier(new DunlinFlagsSupplier(new FlagsHolder(OptionalValue2.absent()))));
        DependencyProvider faAvailabilitiesProvider = new AvailabilitiesProvider(faConfigProvider, executorProvider);
        // Feature providers (features): each built once; by name they are the manager's feature
        // providers and the populations that the collection manager and the selection read.
        DependencyProvider faModelOwnerProvider = new FlagsHolder(new ModelOwner(Ticker.SYSTEM));
        List<DependencyProvider> faFeatures = new ArrayList<>();
        for (DependencyProvider feature : new DependencyProvider[] {
                new AwakeHoursDataSourceFactory(listeningExecutorProvider, faModelOwnerProvider, firstLaunchFlagsProvider, databaseProvider, clockProvider),
                new SleepDurationDataSourceFactory(listeningExecutorProvider, faModelOwnerProvider, firstLaunchFlagsProvider, databaseProvider, clockProvider),
                new DeviceCounterFeatureProviderFactory(clockProvider), FeatureProviderFactories.PROVIDER_FACTORY,
                new RespiratoryFeatureProvider(listeningExecutorProvider, faModelOwnerProvider, clockProvider, respiratoryDatabaseProvider, firstLaunchFlagsProvider),
                new GenderFactory(listeningExecutorProvider, faModelOwnerProvider, clockProvider, respiratoryDatabaseProvider, firstLaunchFlagsProvider),
                new AnnualIncomeProvider(listeningExecutorProvider, faModelOwnerProvider, clockProvider, respiratoryDatabaseProvider, firstLaunchFlagsProvider),
                new AdultsInHouseholdProvider(listeningExecutorProvider, faModelOwnerProvider, clockProvider, respiratoryDatabaseProvider, firstLaunchFlagsProvider),
                new ChildrenInHouseholdProvider(listeningExecutorProvider, faModelOwnerProvider, clockProvider, respiratoryDatabaseProvider, firstLaunchFlagsProvider),
                new HadFluVaccinationFactory(listeningExecutorProvider, faModelOwnerProvider, clockProvider, respiratoryDatabaseProvider, firstLaunchFlagsProvider),
                new SmokerStatusProvider(listeningExecutorProvider, faModelOwnerProvider, clockProvider, respiratoryDatabaseProvider, firstLaunchFlagsProvider),
                new HadCovidBeforeStudyFactory(listeningExecutorProvider, faModelOwnerProvider, clockProvider, respiratoryDatabaseProvider, firstLaunchFlagsProvider),
                new HadFluLastSeasonFactory(listeningExecutorProvider, faModelOwnerProvider, clockProvider, respiratoryDatabaseProvider, firstLaunchFlagsProvider),
                new HealthConditionsFactory(listeningExecutorProvider, faModelOwnerProvider, clockProvider, respiratoryDatabaseProvider, firstLaunchFlagsProvider),
                new RaceEthnicitiesProvider(listeningExecutorProvider, faModelOwnerProvider, clockProvider, respiratoryDatabaseProvider, firstLaunchFlagsProvider),
                new HomeStateFactory(listeningExecutorProvider, faModelOwnerProvider, clockProvider, respiratoryDatabaseProvider, firstLaunchFlagsProvider),
                new WorkTypeProvider(listeningExecutorProvider, faModelOwnerProvider, clockProvider, respiratoryDatabaseProvider, firstLaunchFlagsProvider)}) {
            // Each factory is wrapped on its own before it joins faFeatures, so each feature
            // provider is built once and then shared.
            faFeatures.add(DoubleCheck.provider(feature));
        }
        // The coverage features, each over the signal it measures: one instance of each signal, which
        // the respiratory study (below) holds too.
        DependencyProvider faAdmin1Provider = DoubleCheck.provider(new CovidPrevalenceAdmin1SignalProvider(epiDataFetcherProvider, geographySourceProvider, appEventLoggerProvider, eventLoggerProvider, firstLaunchFlagsProvider));
        DependencyProvider faAdmin2Provider = DoubleCheck.provider(new CovidPrevalenceAdmin2SignalProvider(epiDataFetcherProvider, geographySourceProvider, appEventLoggerProvider, eventLoggerProvider, firstLaunchFlagsProvider));
        DependencyProvider faIliProvider = DoubleCheck.provider(new IliPrevalenceSignalProvider(epiDataFetcherProvider, geographySourceProvider, appEventLoggerProvider, eventLoggerProvider, firstLaunchFlagsProvider));
        DependencyProvider faWeatherProvider = DoubleCheck.provider(new WeatherSignalFactory(epiDataFetcherProvider, appEventLoggerProvider, eventLoggerProvider, geographySourceProvider));
        DependencyProvider faPopulationStatsProvider = DoubleCheck.provider(new PopulationStatsSignalFactory(geographySourceProvider, new RepositoryHolderFactory(databaseProvider), appEventLoggerProvider, eventLoggerProvider));
        DependencyProvider faActivityProvider = DoubleCheck.provider(new ActivitySignalFactory(activityDataSourceProvider, phoneBootDataSourceProvider, phoneShutdownSourceProvider, noOpSignalSourceProvider, databaseProvider, appEventLoggerProvider, eventLoggerProvider, firstLaunchFlagsProvider));
        DependencyProvider faTransitionProvider = DoubleCheck.provider(new ActivityTransitionSignalFactory(activityDataSourceProvider, dozeModeDataSourceProvider, phoneBootDataSourceProvider, phoneShutdownSourceProvider, noOpSignalSourceProvider, databaseProvider, appEventLoggerProvider, eventLoggerProvider));
        // Adds the 24 coverage features after the 17 above, and faFeatures keeps the order written
        // here.
        for (DependencyProvider feature : new DependencyProvider[] {
                new CovidCasesAdmin1Provider(listeningExecutorProvider, faModelOwnerProvider, clockProvider, faAdmin1Provider, firstLaunchFlagsProvider),
                new CovidCasesAdmin1TwoProvider(listeningExecutorProvider, faModelOwnerProvider, clockProvider, faAdmin1Provider, firstLaunchFlagsProvider),
                new CovidCasesAdmin2Provider(listeningExecutorProvider, faModelOwnerProvider, clockProvider, faAdmin2Provider, firstLaunchFlagsProvider),
                new CovidCasesAdmin2TwoProvider(listeningExecutorProvider, faModelOwnerProvider, clockProvider, faAdmin2Provider, firstLaunchFlagsProvider),
                new CovidDeathsAdmin1CoverageOneFactory(listeningExecutorProvider, faModelOwnerProvider, clockProvider, faAdmin1Provider, firstLaunchFlagsProvider),
                new CovidDeathsAdmin1CoverageTwoFactory(listeningExecutorProvider, faModelOwnerProvider, clockProvider, faAdmin1Provider, firstLaunchFlagsProvider),
                new CovidDeathsAdmin2CoverageOneFactory(listeningExecutorProvider, faModelOwnerProvider, clockProvider, faAdmin2Provider, firstLaunchFlagsProvider),
                new CovidDeathsAdmin2CoverageTwoFactory(listeningExecutorProvider, faModelOwnerProvider, clockProvider, faAdmin2Provider, firstLaunchFlagsProvider),
                new FluCasesCoverageOneFactory(listeningExecutorProvider, faModelOwnerProvider, clockProvider, faIliProvider, firstLaunchFlagsProvider),
                new FluCasesCoverageTwoFactory(listeningExecutorProvider, faModelOwnerProvider, clockProvider, faIliProvider, firstLaunchFlagsProvider),
                new IliActivityLevelCoverageOneFactory(listeningExecutorProvider, faModelOwnerProvider, clockProvider, faIliProvider, firstLaunchFlagsProvider),
                new IliActivityLevelCoverageTwoFactory(listeningExecutorProvider, faModelOwnerProvider, clockProvider, faIliProvider, firstLaunchFlagsProvider),
                new IliOutpatientVisitsCoverageOneFactory(listeningExecutorProvider, faModelOwnerProvider, clockProvider, faIliProvider, firstLaunchFlagsProvider),
                new IliOutpatientVisitsCoverageTwoFactory(listeningExecutorProvider, faModelOwnerProvider, clockProvider, faIliProvider, firstLaunchFlagsProvider),
                new WeatherCoverageOneProvider(listeningExecutorProvider, faModelOwnerProvider, clockProvider, faWeatherProvider, firstLaunchFlagsProvider),
                new WeatherCoverageTwoProvider(listeningExecutorProvider, faModelOwnerProvider, clockProvider, faWeatherProvider, firstLaunchFlagsProvider),
                new PopulationStatsCoverage1Factory(listeningExecutorProvider, faModelOwnerProvider, clockProvider, faPopulationStatsProvider, firstLaunchFlagsProvider),
                new PopulationStatsCoverage2Factory(listeningExecutorProvider, faModelOwnerProvider, clockProvider, faPopulationStatsProvider, firstLaunchFlagsProvider),
                new RegionCoverageOneProvider(listeningExecutorProvider, faModelOwnerProvider, clockProvider, geographySourceProvider, firstLaunchFlagsProvider),
                new RegionCoverageTwoProvider(listeningExecutorProvider, faModelOwnerProvider, clockProvider, geographySourceProvider, firstLaunchFlagsProvider),
                new ActivityCoverageProvider(listeningExecutorProvider, faModelOwnerProvider, clockProvider, faActivityProvider, firstLaunchFlagsProvider),
                new ActivityCoverageTwoProvider(listeningExecutorProvider, faModelOwnerProvider, clockProvider, faActivityProvider, firstLaunchFlagsProvider),
                new ActivityTransitionCoverageProvider(listeningExecutorProvider, faModelOwnerProvider, clockProvider, faTransitionProvider, firstLaunchFlagsProvider),
                new ActivityTransitionCoverageTwoProvider(listeningExecutorProvider, faModelOwnerProvider, clockProvider, faTransitionProvider, firstLaunchFlagsProvider)}) {
            faFeatures.add(DoubleCheck.provider(feature));
        }
        // The value features (features2), over the same signals and one instance each of the survey
        // results, symptom score, work/home and activity signals; the activity times come from the
        // transition signal when its flag (activity_transition_event_enabled) is on, else from the
        // activity signal, as both give the same feature names.
        DependencyProvider faSurveyResultsProvider = DoubleCheck.provider(new SurveyResultsSignalProvider(respiratoryDatabaseProvider, appEventLoggerProvider, eventLoggerProvider));
        DependencyProvider faSymptomScoreProvider = DoubleCheck.provider(new SymptomScoreSignalProvider(faSurveyResultsProvider, scorersProvider, appEventLoggerProvider, eventLoggerProvider));
        DependencyProvider faWorkHomeProvider = DoubleCheck.provider(new WorkHomeSignalProvider(locationUpdatesDataSourceProvider, dozeModeDataSourceProvider, phoneBootDataSourceProvider, phoneShutdownSourceProvider, noOpSignalSourceProvider, databaseProvider, respiratoryDatabaseProvider, appEventLoggerProvider, eventLoggerProvider, firstLaunchFlagsProvider));
        DependencyProvider faSleepDatabaseProvider = DoubleCheck.provider(new SleepDatabaseProvider(contextProvider));
        // The flag is read once, while the component is built, so switching it later changes
        // nothing until a new component is made. When it is on, 6 activity times based on
        // transitions are added; when it is off, 11 based on the activity signal.
        boolean faTransitions = (Boolean) new ActivityTransitionEventEnabledSupplier(new DunlinFlagsSupplier(new FlagsHolder(OptionalValue2.absent()))).get();
        DependencyProvider[] faActivityTimes = faTransitions ? new DependencyProvider[] {
                new WalkingTimeAltProvider(listeningExecutorProvider, faModelOwnerProvider, faTransitionProvider, clockProvider, firstLaunchFlagsProvider),
                new RunningTimeAltProvider(listeningExecutorProvider, faModelOwnerProvider, faTransitionProvider, clockProvider, firstLaunchFlagsProvider),
                new StillTimeAltProvider(listeningExecutorProvider, faModelOwnerProvider, faTransitionProvider, clockProvider, firstLaunchFlagsProvider),
                new InVehicleTimeTransitionFactory(listeningExecutorProvider, faModelOwnerProvider, faTransitionProvider, clockProvider, firstLaunchFlagsProvider),
                new OnBicycleTimeTransitionFactory(listeningExecutorProvider, faModelOwnerProvider, faTransitionProvider, clockProvider, firstLaunchFlagsProvider),
                new OtherActivityTimeTransitionFactory(listeningExecutorProvider, faModelOwnerProvider, faTransitionProvider, clockProvider, firstLaunchFlagsProvider)}
            : new DependencyProvider[] {
                new WalkingTimeProvider(listeningExecutorProvider, faModelOwnerProvider, faActivityProvider, clockProvider, firstLaunchFlagsProvider),
                new RunningTimeProvider(listeningExecutorProvider, faModelOwnerProvider, faActivityProvider, clockProvider, firstLaunchFlagsProvider),
                new StillTimeProvider(listeningExecutorProvider, faModelOwnerProvider, faActivityProvider, clockProvider, firstLaunchFlagsProvider),
                new InVehicleTimeFactory(listeningExecutorProvider, faModelOwnerProvider, faActivityProvider, clockProvider, firstLaunchFlagsProvider),
                new OnBicycleTimeFactory(listeningExecutorProvider, faModelOwnerProvider, faActivityProvider, clockProvider, firstLaunchFlagsProvider),
                new OtherActivityTimeFactory(listeningExecutorProvider, faModelOwnerProvider, faActivityProvider, clockProvider, firstLaunchFlagsProvider),
                new OnFootTimeFactory(listeningExecutorProvider, faModelOwnerProvider, faActivityProvider, clockProvider, firstLaunchFlagsProvider),
                new InCarTimeFactory(listeningExecutorProvider, faModelOwnerProvider, faActivityProvider, clockProvider, firstLaunchFlagsProvider),
                new InBusTimeFactory(listeningExecutorProvider, faModelOwnerProvider, faActivityProvider, clockProvider, firstLaunchFlagsProvider),
                new InRailVehicleTimeFactory(listeningExecutorProvider, faModelOwnerProvider, faActivityProvider, clockProvider, firstLaunchFlagsProvider),
                new InRoadVehicleTimeFactory(listeningExecutorProvider, faModelOwnerProvider, faActivityProvider, clockProvider, firstLaunchFlagsProvider)};
        // With the value and check-in loops below, faFeatures ends with 17 + 24 + 6 + 24 + 30 =
        // 101 providers when the flag is on, or 106 when it is off.
        for (DependencyProvider feature : faActivityTimes) {
            faFeatures.add(DoubleCheck.provider(feature));
        }
        for (DependencyProvider feature : new DependencyProvider[] {
                new TypingScoresFeatureFactory(listeningExecutorProvider, faModelOwnerProvider, firstLaunchFlagsProvider, faSleepDatabaseProvider, clockProvider),
                new FluConfirmedCasesFactory(listeningExecutorProvider, faModelOwnerProvider, faIliProvider, clockProvider, firstLaunchFlagsProvider),
                new FluTestCountFactory(listeningExecutorProvider, faModelOwnerProvider, faIliProvider, clockProvider, firstLaunchFlagsProvider),
                new IliOutpatientsPositiveFactory(listeningExecutorProvider, faModelOwnerProvider, faIliProvider, clockProvider, firstLaunchFlagsProvider),
                new IliOutpatientsTotalFactory(listeningExecutorProvider, faModelOwnerProvider, faIliProvider, clockProvider, firstLaunchFlagsProvider),
                new IliActivityRecordFactory(listeningExecutorProvider, faModelOwnerProvider, faIliProvider, clockProvider, firstLaunchFlagsProvider),
                new CovidConfirmedCasesStateProvider(listeningExecutorProvider, faModelOwnerProvider, faAdmin1Provider, faAdmin2Provider, clockProvider, firstLaunchFlagsProvider),
                new CovidConfirmedCasesCountyProvider(listeningExecutorProvider, faModelOwnerProvider, faAdmin1Provider, faAdmin2Provider, clockProvider, firstLaunchFlagsProvider),
                new CovidConfirmedDeathsStateProvider(listeningExecutorProvider, faModelOwnerProvider, faAdmin1Provider, faAdmin2Provider, clockProvider, firstLaunchFlagsProvider),
                new CovidConfirmedDeathsCountyProvider(listeningExecutorProvider, faModelOwnerProvider, faAdmin1Provider, faAdmin2Provider, clockProvider, firstLaunchFlagsProvider),
                new TemperatureAvgProvider(listeningExecutorProvider, faModelOwnerProvider, faWeatherProvider, clockProvider, firstLaunchFlagsProvider),
                new SpecificHumidityAvgProvider(listeningExecutorProvider, faModelOwnerProvider, faWeatherProvider, clockProvider, firstLaunchFlagsProvider),
                new PopulationCountCountyFactory(listeningExecutorProvider, faModelOwnerProvider, clockProvider, faPopulationStatsProvider, firstLaunchFlagsProvider),
                new PopulationCountStateFactory(listeningExecutorProvider, faModelOwnerProvider, clockProvider, faPopulationStatsProvider, firstLaunchFlagsProvider),
                new PopulationDensityCountyFactory(listeningExecutorProvider, faModelOwnerProvider, clockProvider, faPopulationStatsProvider, firstLaunchFlagsProvider),
                new HomeTimeFactory(listeningExecutorProvider, faModelOwnerProvider, faWorkHomeProvider, clockProvider, firstLaunchFlagsProvider),
                new WorkTimeProvider(listeningExecutorProvider, faModelOwnerProvider, faWorkHomeProvider, clockProvider, firstLaunchFlagsProvider),
                new OtherTimeFactory(listeningExecutorProvider, faModelOwnerProvider, faWorkHomeProvider, clockProvider, firstLaunchFlagsProvider),
                new CountyProvider(listeningExecutorProvider, faModelOwnerProvider, geographySourceProvider, clockProvider, firstLaunchFlagsProvider),
                new StateProvider(listeningExecutorProvider, faModelOwnerProvider, geographySourceProvider, clockProvider, firstLaunchFlagsProvider),
                new IliFluNearYouScoreFactory(listeningExecutorProvider, faModelOwnerProvider, clockProvider, faSymptomScoreProvider, firstLaunchFlagsProvider),
                new NsriScoreFactory(listeningExecutorProvider, faModelOwnerProvider, clockProvider, faSymptomScoreProvider, firstLaunchFlagsProvider),
                new CliScoreProvider(listeningExecutorProvider, faModelOwnerProvider, clockProvider, faSymptomScoreProvider, firstLaunchFlagsProvider),
                new CliUkScoreProvider(listeningExecutorProvider, faModelOwnerProvider, clockProvider, faSymptomScoreProvider, firstLaunchFlagsProvider)}) {
            faFeatures.add(DoubleCheck.provider(feature));
        }
        // The check-in survey's questions, over the survey results signal.
        for (DependencyProvider feature : new DependencyProvider[] {
                new FeltSickFactory(listeningExecutorProvider, faModelOwnerProvider, clockProvider, faSurveyResultsProvider, firstLaunchFlagsProvider),
                new FeverSeverityFactory(listeningExecutorProvider, faModelOwnerProvider, clockProvider, faSurveyResultsProvider, firstLaunchFlagsProvider),
                new CoughProvider(listeningExecutorProvider, faModelOwnerProvider, clockProvider, faSurveyResultsProvider, firstLaunchFlagsProvider),
                new HeadacheSeverityFactory(listeningExecutorProvider, faModelOwnerProvider, clockProvider, faSurveyResultsProvider, firstLaunchFlagsProvider),
                new ConfusionProvider(listeningExecutorProvider, faModelOwnerProvider, clockProvider, faSurveyResultsProvider, firstLaunchFlagsProvider),
                new FatigueSeverityFactory(listeningExecutorProvider, faModelOwnerProvider, clockProvider, faSurveyResultsProvider, firstLaunchFlagsProvider),
                new ChillsProvider(listeningExecutorProvider, faModelOwnerProvider, clockProvider, faSurveyResultsProvider, firstLaunchFlagsProvider),
                new NightSweatsSeverityFactory(listeningExecutorProvider, faModelOwnerProvider, clockProvider, faSurveyResultsProvider, firstLaunchFlagsProvider),
                new SoreThroatSeverityProvider(listeningExecutorProvider, faModelOwnerProvider, clockProvider, faSurveyResultsProvider, firstLaunchFlagsProvider),
                new BodyAchesSeverityProvider(listeningExecutorProvider, faModelOwnerProvider, clockProvider, faSurveyResultsProvider, firstLaunchFlagsProvider),
                new JointPainSeverityFactory(listeningExecutorProvider, faModelOwnerProvider, clockProvider, faSurveyResultsProvider, firstLaunchFlagsProvider),
                new MusclePainSeverityFactory(listeningExecutorProvider, faModelOwnerProvider, clockProvider, faSurveyResultsProvider, firstLaunchFlagsProvider),
                new RunnyStuffyNoseSeverityProvider(listeningExecutorProvider, faModelOwnerProvider, clockProvider, faSurveyResultsProvider, firstLaunchFlagsProvider),
                new SneezingSeverityProvider(listeningExecutorProvider, faModelOwnerProvider, clockProvider, faSurveyResultsProvider, firstLaunchFlagsProvider),
                new DiarrheaSeverityFactory(listeningExecutorProvider, faModelOwnerProvider, clockProvider, faSurveyResultsProvider, firstLaunchFlagsProvider),
                new StomachPainSeverityProvider(listeningExecutorProvider, faModelOwnerProvider, clockProvider, faSurveyResultsProvider, firstLaunchFlagsProvider),
                new ShortnessOfBreathSeverityProvider(listeningExecutorProvider, faModelOwnerProvider, clockProvider, faSurveyResultsProvider, firstLaunchFlagsProvider),
                new NoAppetiteSeverityFactory(listeningExecutorProvider, faModelOwnerProvider, clockProvider, faSurveyResultsProvider, firstLaunchFlagsProvider),
                new NauseaSeverityFactory(listeningExecutorProvider, faModelOwnerProvider, clockProvider, faSurveyResultsProvider, firstLaunchFlagsProvider),
                new NoSenseOfSmellSeverityFactory(listeningExecutorProvider, faModelOwnerProvider, clockProvider, faSurveyResultsProvider, firstLaunchFlagsProvider),
                new NoSenseOfTasteSeverityFactory(listeningExecutorProvider, faModelOwnerProvider, clockProvider, faSurveyResultsProvider, firstLaunchFlagsProvider),
                new GotTestedFactory(listeningExecutorProvider, faModelOwnerProvider, clockProvider, faSurveyResultsProvider, firstLaunchFlagsProvider),
                new InfluenzaATestResultFactory(listeningExecutorProvider, faModelOwnerProvider, clockProvider, faSurveyResultsProvider, firstLaunchFlagsProvider),
                new InfluenzaBTestResultFactory(listeningExecutorProvider, faModelOwnerProvider, clockProvider, faSurveyResultsProvider, firstLaunchFlagsProvider),
                new CovidTestCurrentProvider(listeningExecutorProvider, faModelOwnerProvider, clockProvider, faSurveyResultsProvider, firstLaunchFlagsProvider),
                new CovidTestPastProvider(listeningExecutorProvider, faModelOwnerProvider, clockProvider, faSurveyResultsProvider, firstLaunchFlagsProvider),
                new RsvTestResultProvider(listeningExecutorProvider, faModelOwnerProvider, clockProvider, faSurveyResultsProvider, firstLaunchFlagsProvider),
                new SocialDistanceFrequencyProvider(listeningExecutorProvider, faModelOwnerProvider, clockProvider, faSurveyResultsProvider, firstLaunchFlagsProvider),
                new MaskUsageFactory(listeningExecutorProvider, faModelOwnerProvider, clockProvider, faSurveyResultsProvider, firstLaunchFlagsProvider),
                new WorkplaceContactFrequencyProvider(listeningExecutorProvider, faModelOwnerProvider, clockProvider, faSurveyResultsProvider, firstLaunchFlagsProvider)}) {
            faFeatures.add(DoubleCheck.provider(feature));
        }
        // All the collected features become one wrapped provider. It is the populations provider,
        // the population source of the selection spec and the feature set of the collection
        // manager.
        DependencyProvider faFeatureProvidersProvider = DoubleCheck.provider(new TaskMapProvider(new SetProvider(faFeatures, List.of())));
        // Not wrapped. The availability checks, the collection manager, the federated-analytics
        // manager and createClockSource all get from this factory.
        DependencyProvider faTrackerProvider = new CollectionQueryTrackerFactory(listeningExecutorProvider, clockProvider, databaseProvider, faAvailabilitiesProvider);
        // This also needs the registry and the event logger as values, and both are assigned
        // earlier in the constructor.
        DependencyProvider faCheckersProvider = new QueryAvailabilityProvider(faAvailabilitiesProvider, new SelectionSpecProvider(new FlagsHolder(ImmutableMap.of()), new PopulationHolderFactory(faFeatureProvidersProvider)), faTrackerProvider, executorProvider, clockProvider, eventLoggerProvider, studyRegistryProvider, new FlagsHolder(ImmutableMap.of()));
        // Leftovers: the unregister-job scheduler comes from its factory.
        DependencyProvider faUnregisterSchedulerProvider = new UnregisterJobFactory(contextProvider);
        // Not wrapped itself. The only object given it is the wrapped federated-analytics manager
        // below.
        DependencyProvider faCollectionManagerProvider = new CollectionManagerFactory(faFeatureProvidersProvider, listeningExecutorProvider, faAvailabilitiesProvider, faUnregisterSchedulerProvider, faTrackerProvider, faCheckersProvider, eventLoggerProvider, clockProvider, firstLaunchFlagsProvider);
        // Linking and FA services (linking).
        this.populationsProvider = faFeatureProvidersProvider;
        this.appContextProvider = listeningExecutorProvider;
        this.unregistrarProvider = faUnregisterSchedulerProvider;
        this.statsStoreProvider = faCheckersProvider;
        this.reporterProvider = eventLoggerProvider;
        this.configSourceProvider = firstLaunchFlagsProvider;
        this.availabilitiesProvider = faAvailabilitiesProvider;
        this.collectionQueryTrackerProvider = faTrackerProvider;
        this.configStoreProvider = DoubleCheck.provider(new DependencyProvider() {
            @Override
            public Object get() {
                // One ConfigStore with a QuestAccountLinker on the shared executor. configStore
                // and getConfigStore return it for as long as the field is unchanged.
                return new ConfigStore(context, Optional.of(new QuestAccountLinker((ExecutorService) executorProvider.get())));
            }
        });
        // Wrapped. The study module receives it through StudyStateProviderFactory, so the study
        // and the linking side use one manager.
        this.federatedAnalyticsManagerProvider = DoubleCheck.provider(new FederatedAnalyticsManagerProvider(contextProvider, faCollectionManagerProvider, databaseProvider, listeningExecutorProvider, firstLaunchFlagsProvider, eventLoggerProvider, faTrackerProvider));
        // Studies tab and study pages (uilib).
        this.studyNotFoundReporterProvider = DoubleCheck.provider(new DependencyProvider() {
            @Override
            public Object get() {
                // Reports a missing study with the study event logger. The enrolment flow reaches
                // this reporter through errorHandlerProvider.
                return new StudyNotFoundReporter(context, (AbstractEventLogger) eventLoggerProvider.get());
            }
        });
        // Uploads.
        this.peopleControllerProvider = DoubleCheck.provider(new PeopleControllerFactory(contextProvider, executorProvider, firstLaunchFlagsProvider, new AuthConfigProvider(contextProvider)));
        this.uploadQueueProvider = DoubleCheck.provider(new DependencyProvider() {
            @Override
            public Object get() {
                // ErrorReporter and TaskCompletionApi are both built over this one queue, so
                // errors and task completions go into the same UploadQueue.
                return new UploadQueue(context, (ExecutorService) executorProvider.get());
            }
        });
        this.errorReporterProvider = DoubleCheck.provider(new DependencyProvider() {
            @Override
            public Object get() {
                return new ErrorReporter((UploadQueue) uploadQueueProvider.get());
            }
        });
        this.uploadStatesProvider = DoubleCheck.provider(new DependencyProvider() {
            @Override
            public Object get() {
                // One ConcurrentHashMap for the whole app. uploadStates returns it, so every
                // caller sees the same map, and that map allows access from several threads.
                return new ConcurrentHashMap();
            }
        });
        this.packSyncProvider = DoubleCheck.provider(new DependencyProvider() {
            @Override
            public Object get() {
                // One PackSync over the Context and the shared executor; the pack sync scheduler
                // is built from it.
                return new PackSync(context, (ExecutorService) executorProvider.get());
            }
        });
        // Study settings and withdrawal (studysettings).
        this.prefsProvider = studyPrefsProvider;
        this.audioSettingsStoreProvider = DoubleCheck.provider(new DependencyProvider() {
            @Override
            public Object get() {
                return new AudioSettingsStore(context);
            }
        });
        // Study summary (summary).
        this.provideStudyRegistryProvider = studyRegistryProvider;
        this.provideStudyNotFoundReporterProvider = studyNotFoundReporterProvider;
        // The respiratory study, built by its module from its signals, tasks, status checker and
        // databases; the registry is asked for lazily, since the status checker needs it.
        // One notification task: the study's, which the developer settings also run.
        this.respiratoryNotificationTaskProvider = DoubleCheck.provider(new RespiratoryNotificationTaskFactory(executorProvider, epiDataFetcherProvider, eventLoggerProvider,
                new NotificationSelectorProvider(databaseProvider, clockProvider, studyRegistryProvider, studyPrefsProvider),
                new CancelSchedulerFactory(contextProvider, databaseProvider, clockProvider),
                notificationCreatorProvider, databaseProvider, clockProvider, appVersionProvider));
        // Not wrapped itself. It is wrapped once where it is handed on in the next statement, so
        // StudyOptionalProviderFactory builds the study from a single module result.
        DependencyProvider respiratoryStudyModule = new RespiratoryStudyModule(
                contextProvider,
                respiratoryNotificationTaskProvider,
                faActivityProvider,
                faTransitionProvider,
                faSurveyResultsProvider,
                faWorkHomeProvider,
                faAdmin1Provider,
                faAdmin2Provider,
                faIliProvider,
                faPopulationStatsProvider,
                new RespiratoryMonitoringTaskFactory(executorProvider, clockProvider, eventLoggerProvider, firstLaunchFlagsProvider),
                new RespiratoryStudyCheckpointTaskFactory(executorProvider, clockProvider, eventLoggerProvider, studyPrefsProvider, respiratoryDatabaseProvider),
                new RespiratoryStudyStatusCheckerFactory(contextProvider, studyPrefsProvider, respiratoryDatabaseProvider, studyRegistryProvider, clockProvider),
                executorProvider,
                dataDepotDatabaseProvider,
                respiratoryDatabaseProvider,
                new CancelSchedulerFactory(contextProvider, databaseProvider, clockProvider),
                firstLaunchFlagsProvider,
                new UserTypeResolverProvider(firstLaunchFlagsProvider, contextProvider),
                new StudyStateProviderFactory(federatedAnalyticsManagerProvider, listeningExecutorProvider));
        // Assigning this field closes the loop that the registry's study futures depend on,
        // because the wrapper in studyFuturesProvider can now read it.
        this.respiratoryStudyProvider = new StudyOptionalProviderFactory(executorProvider, firstLaunchFlagsProvider, DoubleCheck.provider(respiratoryStudyModule));
        this.sensorRegistryProvider = dataSourceManagerProvider;
        this.executorServiceProvider = executorProvider;
        // Enrolment (contribute).
        this.contextModule = applicationContextModule;
        this.studyStoreProvider = studyRegistryProvider;
        this.errorHandlerProvider = studyNotFoundReporterProvider;
        // Settings (settings): the developer entry runs the study's own notification task.
        DependencyProvider environmentLoaderProvider = new EnvironmentLoaderFactory(respiratoryNotificationTaskProvider, environmentDetectorProvider, executorProvider);
        this.settingsViewModelFactoryProvider = new DependencyProvider() {
            @Override
            public Object get() {
                // A new ProviderViewModelFactory on each get, over that one loader provider.
                return new ProviderViewModelFactory(environmentLoaderProvider);
            }
        };
    }

    @Override
    public ChargingScheduler getScheduler() {
        return (ChargingScheduler) chargingSchedulerProvider.get();
    }

    @Override
    public void inject(SharingBroadcastReceiver receiver) {
        // Gives the receiver the shared contribute dependencies and clock. Each call sets both
        // fields again, for whichever receiver instance is passed.
        receiver.sender = (ContributeDependencies) contributeDependenciesProvider.get();
        receiver.clock = (Clock) clockProvider.get();
    }

    // Passive data sources' receivers.
    @Override
    public void injectMembers(ActivityUpdatesBroadcastReceiver receiver) {
        // The passive receivers all get the same shared objects: the data depot facade, the
        // executor, the histogram logger and the clock.
        receiver.database = getCensusRepository();
        receiver.executor = getExecutorService();
        receiver.eventLogger = (AppEventLogger) appEventLoggerProvider.get();
        receiver.clock = (Clock) clockProvider.get();
        // Only this receiver gets a sensor timestamp converter, made new for each injection over
        // the shared clock.
        receiver.timestampConverter = (SensorTimestampConverter) new SensorClockProvider(clockProvider).get();
    }

    @Override
    public void injectLocationUpdatesBroadcastReceiver(LocationUpdatesBroadcastReceiver receiver) {
        receiver.eventLogger = (AppEventLogger) appEventLoggerProvider.get();
        receiver.dataProvider = getCensusRepository();
        receiver.clock = (Clock) clockProvider.get();
        receiver.executor = getExecutorService();
    }

    @Override
    public void injectDozeModeReceiver(DozeModeReceiver receiver) {
        receiver.executor = getExecutorService();
        receiver.dataProvider = getCensusRepository();
        receiver.eventLogger = (AppEventLogger) appEventLoggerProvider.get();
        receiver.clock = (Clock) clockProvider.get();
    }

    @Override
    public void injectPhoneBootBroadcastReceiver(PhoneBootBroadcastReceiver receiver) {
        receiver.eventLogger = (AppEventLogger) appEventLoggerProvider.get();
        receiver.clock = (Clock) clockProvider.get();
        receiver.executor = getExecutorService();
        receiver.dataProvider = getCensusRepository();
    }

    @Override
    public void injectInto(PhoneShutdownBroadcastReceiver receiver) {
        receiver.clock = (Clock) clockProvider.get();
        receiver.analytics = (AppEventLogger) appEventLoggerProvider.get();
        // The shutdown receiver's fields have other names, but they get the same logger, facade,
        // executor and clock as the other receivers.
        receiver.sessionStore = getCensusRepository();
        receiver.executor = getExecutorService();
    }

    @Override
    public void injectPhoneRebootBroadcastReceiver(PhoneRebootBroadcastReceiver receiver) {
        receiver.eventLogger = (AppEventLogger) appEventLoggerProvider.get();
        receiver.clock = (Clock) clockProvider.get();
        receiver.executor = getExecutorService();
        receiver.dataProvider = getCensusRepository();
    }

    // System and notifications (tasks2): the notification block-state and app upgrade receivers.
    @Override
    public void inject(NotificationStateReceiver receiver) {
        // This receiver gets the study event logger, not the histogram logger that the passive
        // receivers get.
        receiver.controller = (AbstractEventLogger) eventLoggerProvider.get();
    }

    @Override
    public void injectAppUpgradeReceiver(AppUpgradeReceiver receiver) {
        // Injecting this receiver builds the registry, with all its dependencies, if nothing has
        // built it yet.
        receiver.repository = getStudyRegistry();
        receiver.upgradeManager = (StudyPrefs) studyPrefsProvider.get();
        receiver.executor = getExecutorService();
    }

    // Uploads: what the signal and task completion upload workers ask for.
    @Override
    public ExecutorService executorService() {
        return getExecutorService();
    }

    @Override
    public void preload() {
        // Builds the registry, along with everything it was given, so later callers find it ready.
        // The returned value is not used.
        getStudyRegistry();
    }

    @Override
    public PeopleController studyAccountFinder() {
        return (PeopleController) peopleControllerProvider.get();
    }

    @Override
    public AccountLookup accountLookup() {
        // A new AccountLookup on each call, over the one PeopleController.
        return new AccountLookup(studyAccountFinder());
    }

    @Override
    public StudyDataSource studyDataSource() {
        // New on each call; only the StudyPrefs inside it is shared.
        return new StudyDataSource((StudyPrefs) studyPrefsProvider.get());
    }

    @Override
    public SignalDataStore signalDataStore() {
        // New on each call, over the shared DataDepotDatabase.
        return new SignalDataStore(appDatabase());
    }

    @Override
    public ConfigStore configStore() {
        return (ConfigStore) configStoreProvider.get();
    }

    @Override
    public UploadQueue uploadQueue() {
        return (UploadQueue) uploadQueueProvider.get();
    }

    @Override
    public ErrorReporter errorReporter() {
        return (ErrorReporter) errorReporterProvider.get();
    }

    @Override
    public Map uploadStates() {
        return (Map) uploadStatesProvider.get();
    }

    @Override
    public TaskCompletionApi taskCompletionApi() {
        // New on each call, over the same UploadQueue that ErrorReporter uses.
        return new TaskCompletionApi(uploadQueue());
    }

    @Override
    public DataDepotDatabase appDatabase() {
        return (DataDepotDatabase) dataDepotDatabaseProvider.get();
    }

    @Override
    public AuthClient authClient() {
        // New on each call. It reads the module's Context and the shared executor.
        return new AuthClient(applicationContextModule.a, getExecutorService());
    }

    @Override
    public ExecutorService getExecutorService() {
        return (ExecutorService) executorProvider.get();
    }

    @Override
    public CensusRepository getCensusRepository() {
        // Casts the data depot facade; the receivers and the county signal get their
        // CensusRepository through this same cast.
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

    // Study settings and withdrawal (studysettings): records the withdrawal of consent.
    public ConsentAuditRecorder getConsentAuditRecorder() {
        return (ConsentAuditRecorder) consentAuditRecorderProvider.get();
    }

    // Linking and FA services (linking): the queries' availability and their tracker, made anew.
    public final ListenableFuture createDataSourceFactory() {
        // Goes back to AvailabilitiesProvider on each call, because that provider is not wrapped.
        return (ListenableFuture) availabilitiesProvider.get();
    }

    public final CollectionQueryTracker createClockSource() {
        return (CollectionQueryTracker) collectionQueryTrackerProvider.get();
    }

    // To-dos and card carousel (todos): what the permission cards' group controllers read.
    public PermissionsHelper getAccountStore() {
        // A fixed singleton, not an object made by any provider here.
        return PermissionsHelper.INSTANCE;
    }

    public AbstractEventLogger getSyncer() {
        return (AbstractEventLogger) eventLoggerProvider.get();
    }

    public Clock getClock() {
        return (Clock) clockProvider.get();
    }

    public StudyRegistry getStudyManager() {
        return getStudyRegistry();
    }

    public ConfigStore getConfigStore() {
        return configStore();
    }

    // Survey cards (surveys): what the check-in and intake survey controllers read, and the
    // factories of their view models.
    @Override
    public AbstractEventLogger getAnalytics() {
        // getAnalytics, getConfig and getExecutor return the same objects as getSyncer, getClock
        // and getExecutorService, under the names the survey controllers read.
        return getSyncer();
    }

    @Override
    public Clock getConfig() {
        return getClock();
    }

    @Override
    public Executor getExecutor() {
        return getExecutorService();
    }

    /** Nothing to let go: what the component makes lives as long as the application. */
    @Override
    public void release() {
    }

    @Override
    public ViewModelFactory getPreferences() {
        // Each call makes a new factory. Each view model it is asked for is built then, with the
        // executor, the respiratory database and the study prefs.
        return new ProviderViewModelFactory(new DependencyProvider() {
            @Override
            public Object get() {
                return new StudyStatusViewModel(getExecutorService(),
                        (com.google.android.apps.cerebra.dunlin.studies.respiratory.db.RespiratoryStudyDatabase) respiratoryDatabaseProvider.get(),
                        (StudyPrefs) studyPrefsProvider.get());
            }
        });
    }

    @Override
    public ViewModelFactory getRepository() {
        // Like getPreferences, but it builds a RespiratoryViewModel with the clock and the study
        // event logger.
        return new ProviderViewModelFactory(new DependencyProvider() {
            @Override
            public Object get() {
                return new RespiratoryViewModel(getExecutorService(),
                        (com.google.android.apps.cerebra.dunlin.studies.respiratory.db.RespiratoryStudyDatabase) respiratoryDatabaseProvider.get(),
                        getClock(), getSyncer());
            }
        });
    }

    // Intake survey (intake): the factory of the intake edit screen's view model.
    public ViewModelFactoryProvider editResponseViewModelFactory() {
        // The map has one entry, RespiratoryViewModel.class. Its provider asks a fresh
        // getRepository factory each time, so the edit screen's view model is built the same way
        // as the survey controllers' view model.
        return new ViewModelFactoryProvider(java.util.Collections.singletonMap(RespiratoryViewModel.class,
                new DependencyProvider() {
                    @Override
                    public Object get() {
                        return getRepository().create(RespiratoryViewModel.class);
                    }
                }));
    }

    // Setup and address search (setup): the setup group's view model, and the address search's
    // autocomplete and place services, a new one for each search fragment.
    public final DependencyProvider autocompleteServiceProvider = new DependencyProvider() {
        @Override
        public Object get() {
            // Goes through a new factory on every get, because nothing here is wrapped.
            return new AutocompleteServiceFactory(contextProvider).get();
        }
    };
    public final DependencyProvider placesServiceProvider = new DependencyProvider() {
        @Override
        public Object get() {
            return new PlacesServiceFactory(contextProvider).get();
        }
    };

    @Override
    public ViewModelFactory viewModelFactory() {
        // A new factory on each call. RespiratoryStudyViewModelProvider is given the executor and
        // respiratory database providers themselves, not the objects they make.
        return new ProviderViewModelFactory(new RespiratoryStudyViewModelProvider(executorProvider, respiratoryDatabaseProvider));
    }
}
