/*
 * Base service that lazily builds its dependency component and, in onCreate, gives
 * FlourishExampleStoreService an example store assembled from that component before base creation
 * runs.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.federatedanalytics.FlourishExampleStoreService;

public abstract class InjectingFlourishExampleStoreService extends ManagedService implements ComponentProvider {
    private volatile ServiceComponentManager injector;
    private final Object lock = new Object();

    @Override
    public final Object getComponent() {
        // Same double-checked pattern: a volatile read outside the lock and a second check inside
        // it, so at most one ServiceComponentManager is built per service.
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
        FlourishExampleStoreService service = (FlourishExampleStoreService) this;
        DunlinAppComponent appComponent = ((DunlinServiceComponent) component).component;
        // Each provider is resolved once here, at creation, while statsStoreProvider is passed as
        // the provider itself rather than its value.
        service.exampleStore = CollectionManagerFactory.create((ImmutableMap) appComponent.populationsProvider.get(), (DataSourceContext) appComponent.appContextProvider.get(), appComponent.createDataSourceFactory(), (UnregisterJobScheduler) appComponent.unregistrarProvider.get(), appComponent.createClockSource(), appComponent.statsStoreProvider, (AbstractEventLogger) appComponent.reporterProvider.get(), (Clock) appComponent.clockProvider.get(),
                (FirstLaunchFlags) appComponent.configSourceProvider.get());
        super.onCreate();
    }
}
