/*
 * Builds a RespiratoryStudy2 by field injection. get creates an empty study through createStudy,
 * then fills each public field from its provider. Four task providers are not called here; each is
 * wrapped in DoubleCheck.singleton afresh on every get, so each study holds its own wrappers.
 * Every other dependency is resolved immediately with get. The context and repository providers
 * are cast to their concrete factory types, so they must be those factories.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.datadepot.db.DataDepotDatabase;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.RespiratoryStudyDatabase;

import java.util.concurrent.ExecutorService;

public final class RespiratoryStudyModule implements DependencyProvider {
    /**
     * Must be an ApplicationContextFactory, because get casts it before calling.
     */
    private final DependencyProvider contextProvider;
    private final DependencyProvider checklistProvider;
    private final DependencyProvider userStatusProvider;
    private final DependencyProvider dataUsageStatusProvider;
    private final DependencyProvider enrollmentStatusProvider;
    private final DependencyProvider participationStatusProvider;
    private final DependencyProvider reportingStatusProvider;
    private final DependencyProvider federatedStatusProvider;
    private final DependencyProvider trustedTesterStatusProvider;
    private final DependencyProvider dataDeletionStatusProvider;
    /**
     * Despite the names, consentTaskProvider fills the study's loadTask and loadTaskProvider fills
     * uploadTask.
     */
    private final DependencyProvider consentTaskProvider;
    private final DependencyProvider loadTaskProvider;
    private final DependencyProvider statusCheckerProvider;
    private final DependencyProvider executorProvider;
    private final DependencyProvider dataDepotDatabaseProvider;
    private final DependencyProvider respiratoryDatabaseProvider;
    /**
     * Must be a CancelSchedulerFactory, because get casts it to that type.
     */
    private final DependencyProvider repositoryProvider;
    /**
     * enrollmentProvider supplies the FirstLaunchFlags stored as studyEnrollment, and
     * preferencesProvider the UserTypeResolver stored as studyPreferences.
     */
    private final DependencyProvider enrollmentProvider;
    private final DependencyProvider preferencesProvider;
    private final DependencyProvider federatedTaskProvider;


    /**
     * Only builds the per-user-type consent map; all other fields stay null until get fills them.
     */
    public static RespiratoryStudy2 createStudy() {
        return new RespiratoryStudy2();
    }

    /**
     * Each call builds a new study with freshly resolved dependencies.
     */
    @Override
    public final Object get() {
        RespiratoryStudy2 study = RespiratoryStudyModule.createStudy();
        // A provider of any other type throws ClassCastException here, before the study's
        // remaining fields are set.
        study.context = ((ApplicationContextFactory) this.contextProvider).get();
        // Wrapped, not called, so the checklist task is created only when something first asks the
        // study's field for it.
        study.checklistTask = DoubleCheck.singleton(this.checklistProvider);
        study.userStatus = (ActivitySignal) this.userStatusProvider.get();
        study.dataUsageStatus = (ActivityTransitionSignal) this.dataUsageStatusProvider.get();
        study.enrollmentStatus = (CachedSignal) this.enrollmentStatusProvider.get();
        study.participationStatus = (CachedSignal) this.participationStatusProvider.get();
        study.reportingStatus = (CovidPrevalenceAdmin1Signal) this.reportingStatusProvider.get();
        study.federatedStatus = (CovidPrevalenceAdmin2Signal) this.federatedStatusProvider.get();
        study.trustedTesterStatus = (IliPrevalenceSignal) this.trustedTesterStatusProvider.get();
        study.dataDeletionStatus = (PopulationStatsSignal) this.dataDeletionStatusProvider.get();
        // Consent and load providers are swapped into loadTask and uploadTask as described at
        // their fields; renaming either side needs care.
        study.loadTask = DoubleCheck.singleton(this.consentTaskProvider);
        study.uploadTask = DoubleCheck.singleton(this.loadTaskProvider);
        // The study hands this checker out through getQuestionOptions.
        study.studyStatusChecker = (RespiratoryStudyStatusChecker) this.statusCheckerProvider.get();
        study.executor = (ExecutorService) this.executorProvider.get();
        study.dataDepotDatabase = (DataDepotDatabase) this.dataDepotDatabaseProvider.get();
        study.respiratoryDatabase = (RespiratoryStudyDatabase) this.respiratoryDatabaseProvider.get();
        // Uses the factory's own get after the cast, not the provider interface.
        study.studyRepository = ((CancelSchedulerFactory) this.repositoryProvider).get();
        study.studyEnrollment = (FirstLaunchFlags) this.enrollmentProvider.get();
        study.studyPreferences = (UserTypeResolver) this.preferencesProvider.get();
        // Wrapped, so the federated task is created only if getDetails adds it and something
        // resolves it.
        study.federatedTask = DoubleCheck.singleton(this.federatedTaskProvider);
        return study;
    }

    /**
     * Stores all twenty providers without calling any, so no dependency is resolved until get.
     */
    public RespiratoryStudyModule(DependencyProvider contextProvider, DependencyProvider checklistProvider, DependencyProvider userStatusProvider, DependencyProvider dataUsageStatusProvider, DependencyProvider enrollmentStatusProvider, DependencyProvider participationStatusProvider, DependencyProvider reportingStatusProvider, DependencyProvider federatedStatusProvider, DependencyProvider trustedTesterStatusProvider, DependencyProvider dataDeletionStatusProvider, DependencyProvider consentTaskProvider, DependencyProvider loadTaskProvider, DependencyProvider statusCheckerProvider, DependencyProvider executorProvider, DependencyProvider dataDepotDatabaseProvider, DependencyProvider respiratoryDatabaseProvider, DependencyProvider repositoryProvider, DependencyProvider enrollmentProvider, DependencyProvider preferencesProvider, DependencyProvider federatedTaskProvider) {
        this.contextProvider = contextProvider;
        this.checklistProvider = checklistProvider;
        this.userStatusProvider = userStatusProvider;
        this.dataUsageStatusProvider = dataUsageStatusProvider;
        this.enrollmentStatusProvider = enrollmentStatusProvider;
        this.participationStatusProvider = participationStatusProvider;
        this.reportingStatusProvider = reportingStatusProvider;
        this.federatedStatusProvider = federatedStatusProvider;
        this.trustedTesterStatusProvider = trustedTesterStatusProvider;
        this.dataDeletionStatusProvider = dataDeletionStatusProvider;
        this.consentTaskProvider = consentTaskProvider;
        this.loadTaskProvider = loadTaskProvider;
        this.statusCheckerProvider = statusCheckerProvider;
        this.executorProvider = executorProvider;
        this.dataDepotDatabaseProvider = dataDepotDatabaseProvider;
        this.respiratoryDatabaseProvider = respiratoryDatabaseProvider;
        this.repositoryProvider = repositoryProvider;
        this.enrollmentProvider = enrollmentProvider;
        this.preferencesProvider = preferencesProvider;
        this.federatedTaskProvider = federatedTaskProvider;
    }
}
