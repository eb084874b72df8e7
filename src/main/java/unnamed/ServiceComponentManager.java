/*
 * Builds one DunlinServiceComponent per manager the first time it is needed, from the
 * application's generated component. Double-checked locking means concurrent callers share that
 * one instance.
 */
package unnamed;

import android.app.Service;

/**
 * Creates a service's component from the application's component the first time it is asked.
 */
public final class ServiceComponentManager implements ComponentProvider {
    private final Service service;
    private final Object lock = new Object();
    /**
     * volatile lets the unlocked first read see a component that has been fully assigned.
     */
    private volatile DunlinServiceComponent component;

    public ServiceComponentManager(Service service) {
        this.service = service;
    }

    @Override
    public final Object be() {
        if (this.component == null) {
            synchronized (this.lock) {
                // Checked again under the lock, so two threads that both saw null create only one
                // component.
                if (this.component == null) {
                    this.component = new DunlinServiceComponent((DunlinAppComponent) ((ComponentProvider) service.getApplication()).getGeneratedComponent());
                }
            }
        }
        return this.component;
    }
}
