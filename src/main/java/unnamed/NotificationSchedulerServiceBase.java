/*
 * Fills the fields NotificationSchedulerService's job code reads: NotificationJobRunnable uses
 * executor, studyStore and controller, ServiceChainFunction uses preferences, and
 * SchedulingCallback uses jobHandler, notificationScheduler, eventLogger, repository and
 * controller. onCreate casts be()'s result to DunlinServiceComponent and this to
 * NotificationSchedulerService, so a different subclass or component type fails with
 * ClassCastException.
 */
package unnamed;

import android.app.job.JobService;

import com.google.android.apps.cerebra.dunlin.notifications.NotificationSchedulerService;

import java.util.concurrent.ExecutorService;

/**
 * Creates the ServiceComponentManager component lazily and fills NotificationSchedulerService's fields before any job
 * starts.
 */
public abstract class NotificationSchedulerServiceBase extends JobService implements ComponentProvider {
    private final Object lock = new Object();
    private volatile ServiceComponentManager component;

    @Override
    public final Object be() {
        // Double-checked locking on a volatile field, so at most one ServiceComponentManager is created.
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = new ServiceComponentManager(this);
                }
            }
        }
        return this.component.be();
    }

    @Override
    public final void onCreate() {
        Object appComponent = be();
        NotificationSchedulerService service = (NotificationSchedulerService) this;
        DunlinServiceComponent appComponent2 = (DunlinServiceComponent) appComponent;
        service.executor = (ExecutorService) appComponent2.dunlinComponent.executorProvider.a();
        service.repository = (CensusRepository) appComponent2.dunlinComponent.databaseProvider.a();
        service.notificationScheduler = (NotificationCreator) appComponent2.dunlinComponent.notificationCreatorProvider.a();
        service.controller = (AbstractEventLogger) appComponent2.dunlinComponent.eventLoggerProvider.a();
        service.eventLogger = (Clock) appComponent2.dunlinComponent.clockProvider.a();
        DunlinAppComponent dunlinAppComponent = appComponent2.dunlinComponent;
        // jobHandler is a new NotificationSelector built from four providers on each onCreate, not
        // fetched from a provider of its own.
        NotificationSelector selector = new NotificationSelector((CensusRepository) dunlinAppComponent.databaseProvider.a(), (Clock) dunlinAppComponent.clockProvider.a(), (StudyRegistry) dunlinAppComponent.studyRegistryProvider.a(), (StudyPrefs) dunlinAppComponent.studyPrefsProvider.a());
        service.jobHandler = selector;
        service.studyStore = (StudyRegistry) appComponent2.dunlinComponent.studyRegistryProvider.a();
        service.preferences = (AppVersionProvider) appComponent2.dunlinComponent.appVersionProvider.a();
        // Called after all fields are set, so no job can see them unset.
        super.onCreate();
    }
}
