/*
 * Platform JobService base that lazily builds its dependency component and, in onCreate, supplies
 * FaUnregisterPopulationJobService with its unregistrar and executor before the base JobService
 * creation runs.
 */
package unnamed;

import android.app.job.JobService;

import com.google.android.apps.cerebra.dunlin.federatedanalytics.FaUnregisterPopulationJobService;

import java.util.concurrent.ExecutorService;

public abstract class InjectingUnregisterPopulationJobService extends JobService implements ComponentProvider {
    private volatile ServiceComponentManager injector;
    private final Object lock = new Object();

    @Override
    public final Object getComponent() {
        // Double-checked locking over the volatile injector, so concurrent first calls share a
        // single ServiceComponentManager.
        if (this.injector == null) {
            synchronized (this.lock) {
                if (this.injector == null) {
                    this.injector = new ServiceComponentManager(this);
                }
            }
        }
        return this.injector.getComponent();
    }

    @Override
    public final void onCreate() {
        Object component = getComponent();
        // A concrete subclass other than FaUnregisterPopulationJobService fails this cast at
        // creation time.
        FaUnregisterPopulationJobService service = (FaUnregisterPopulationJobService) this;
        DunlinServiceComponent appComponentHolder = (DunlinServiceComponent) component;
        service.unregistrar = (FederatedAnalyticsManager) appComponentHolder.component.federatedAnalyticsManagerProvider.get();
        service.executor = (ExecutorService) appComponentHolder.component.executor.get();
        super.onCreate();
    }
}
