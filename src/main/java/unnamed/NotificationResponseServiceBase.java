/*
 * Dependency setup for NotificationResponseService: be() returns the object held by the
 * ServiceComponentManager, and onCreate casts it to DunlinServiceComponent and copies six
 * dependencies from dunlinComponent into the service. Casting this requires the concrete instance
 * to be a NotificationResponseService, otherwise onCreate throws ClassCastException.
 */
package unnamed;

import android.app.Service;

import com.google.android.apps.cerebra.dunlin.notifications.NotificationResponseService;

import java.util.concurrent.ExecutorService;

/**
 * Creates the ServiceComponentManager component lazily and fills NotificationResponseService's fields in onCreate.
 */
public abstract class NotificationResponseServiceBase extends Service implements ComponentProvider {
    private volatile ServiceComponentManager component;
    private final Object lock = new Object();

    @Override
    public final Object be() {
        // Double-checked locking on a volatile field, so at most one ServiceComponentManager is created and other
        // threads see it once it is assigned.
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = new ServiceComponentManager(this);
                }
            }
        }
        // Every call returns the manager's be() result; onCreate relies on it being a
        // DunlinServiceComponent.
        return this.component.be();
    }

    @Override
    public final void onCreate() {
        Object appComponent = be();
        NotificationResponseService service = (NotificationResponseService) this;
        DunlinServiceComponent appComponent2 = (DunlinServiceComponent) appComponent;
        service.repository = (AbstractEventLogger) appComponent2.dunlinComponent.eventLoggerProvider.a();
        service.notificationRepository = (CensusRepository) appComponent2.dunlinComponent.databaseProvider.a();
        service.studyStore = (StudyRegistry) appComponent2.dunlinComponent.studyRegistryProvider.a();
        service.executor = (ExecutorService) appComponent2.dunlinComponent.executorProvider.a();
        // Built from applicationContextModule.a rather than fetched from a provider.
        service.notificationManager = NotificationManagerFactory.provideNotificationManager(appComponent2.dunlinComponent.applicationContextModule.a);
        service.eventLogger = (Clock) appComponent2.dunlinComponent.clockProvider.a();
        // Called last, so every field is set before the base Service lifecycle continues.
        super.onCreate();
    }
}
