/*
 * Base service that lazily builds its dependency component and, in onCreate, fills the fields of
 * ContributionTrackingResultHandlingService from it before normal service creation proceeds.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.federatedanalytics.ContributionTrackingResultHandlingService;

public abstract class InjectingContributionTrackingService extends BaseService implements ComponentProvider {
    private volatile ServiceComponentManager injector;
    private final Object lock = new Object();

    @Override
    public final Object getComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check stops two threads from each building a manager.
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
        // Any concrete subclass other than ContributionTrackingResultHandlingService fails this
        // cast.
        ContributionTrackingResultHandlingService service = (ContributionTrackingResultHandlingService) this;
        DunlinServiceComponent appComponentHolder = (DunlinServiceComponent) component;
        service.executor = (DataSourceContext) appComponentHolder.component.appContextProvider.get();
        service.contributionTracker = appComponentHolder.component.createClockSource();
        service.dataStore = (FirstLaunchFlags) appComponentHolder.component.configSourceProvider.get();
        super.onCreate();
    }
}
