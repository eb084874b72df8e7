/*
 * A broadcast receiver that injects its dependencies at most once, on the first onReceive, using
 * double-checked locking on a private lock.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.cerebra.dunlin.datasource.shutdown.PhoneShutdownBroadcastReceiver;

public class InjectingReceiver extends BroadcastReceiver {
    private final Object lock = new Object();
    private volatile boolean registered = false;

    public final void inject(Context context) {
        // The volatile flag lets later calls skip the lock. The second check inside the lock stops
        // two racing threads from both injecting.
        if (!this.registered) {
            synchronized (this.lock) {
                if (!this.registered) {
                    ((ShutdownReceiverInjector) Checks.d(context)).injectInto((PhoneShutdownBroadcastReceiver) this);
                    this.registered = true;
                }
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Subclasses that override onReceive must still call this, or injection never happens.
        inject(context);
    }
}
