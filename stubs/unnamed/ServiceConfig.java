package unnamed;

import android.content.ComponentName;

/**
 * Stand-in for Play services' description of a service to bind: its component.
 */
public final class ServiceConfig {
    public final ComponentName component;

    public ServiceConfig(ComponentName component) {
        this.component = component;
    }
}
