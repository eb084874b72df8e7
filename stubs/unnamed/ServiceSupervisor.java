package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

/**
 * Stand-in for Play services' shared binder of services: binds and unbinds through the
 * application context.
 */
public final class ServiceSupervisor {
    private static ServiceSupervisor instance;

    private final Context context;

    private ServiceSupervisor(Context context) {
        this.context = context;
    }

    public static synchronized ServiceSupervisor getInstance(Context context) {
        if (instance == null) {
            instance = new ServiceSupervisor(context.getApplicationContext());
        }
        return instance;
    }

    /** Whether the bind request was accepted. */
    public boolean bind(ServiceConfig config, ServiceConnection connection) {
        Intent intent = new Intent().setComponent(config.component);
        return context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    public void unbind(ComponentName component, ServiceConnection connection) {
        try {
            context.unbindService(connection);
        } catch (IllegalArgumentException notBound) {
            // The connection was never bound or is already unbound.
        }
    }
}
