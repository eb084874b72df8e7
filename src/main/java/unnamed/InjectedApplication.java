package unnamed;

import android.app.Application;

import com.google.android.apps.cerebra.dunlin.app.DunlinApplication;

/**
 * Base of DunlinApplication: creates the application's component and fills DunlinApplication's
 * fields in onCreate.
 */
public abstract class InjectedApplication extends Application implements ComponentProvider {
    private final Object lock = new Object();
    private volatile DunlinAppComponent component;

    /**
     * Double-checked locking on a volatile field, so the component is created only once.
     */
    @Override
    public final Object getGeneratedComponent() {
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = new DunlinAppComponent(new ApplicationContextModule(this));
                }
            }
        }
        return this.component;
    }

    /**
     * Fields are injected before the subclass's onCreate body reads them.
     */
    @Override
    public void onCreate() {
        DunlinAppComponent component = (DunlinAppComponent) getGeneratedComponent();
        DunlinApplication application = (DunlinApplication) this;
        application.phenotypeComponent = (StudyRegistry) component.studyRegistryProvider.get();
        application.checklistComponent = (PackSyncScheduler) component.packSyncSchedulerProvider.get();
        application.appComponent = (PhenotypeManager) component.phenotypeManagerProvider.get();
        application.flourishComponent = (FlourishWrapper) component.flourishProvider.get();
        application.preferencesComponent = (ConsentAuditRecorder) component.consentAuditRecorderProvider.get();
        application.notificationHelper = (NotificationHelper) component.notificationHelperProvider.get();
        super.onCreate();
    }
}
