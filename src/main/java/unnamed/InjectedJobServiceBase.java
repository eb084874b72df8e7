/*
 * Job service base that builds its component manager lazily on the first be() call. In onCreate it
 * takes a PackSync from the component and stores it as the PackDownloadJobService downloader
 * before super.onCreate() runs.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.packsync.PackDownloadJobService;

public class InjectedJobServiceBase extends fpu implements ComponentProvider {
    /**
     * volatile lets the unlocked null check in be() see a fully built manager.
     */
    private volatile ServiceComponentManager component;
    private final Object lock = new Object();

    // Lazily creates the component manager once, with double-checked locking.
    @Override
    public final Object be() {
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = new ServiceComponentManager(this);
                }
            }
        }
        ServiceComponentManager manager = this.component;
        return manager.be();
    }

    @Override
    public final void onCreate() {
        Object generatedComponent = be();
        ((PackDownloadJobService) this).downloader = (PackSync) ((DunlinServiceComponent) generatedComponent).component.packSyncProvider.get();
        super.onCreate();
    }
}
