/*
 * Injects a receiver's dependencies on its first onReceive and skips it on later ones, using
 * double-checked locking on the volatile injected flag. Checks.d must yield a
 * NotificationStateReceiverInjector for the given Context, and the instance must be a
 * NotificationStateReceiver.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.cerebra.dunlin.notifications.NotificationStateReceiver;

public class NotificationStateReceiverBase extends BroadcastReceiver {
    private final Object lock = new Object();
    private volatile boolean injected = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        inject(context);
    }

    public final void inject(Context context) {
        if (!this.injected) {
            synchronized (this.lock) {
                if (!this.injected) {
                    ((NotificationStateReceiverInjector) Checks.d(context)).inject((NotificationStateReceiver) this);
                    // Set only after inject returns, so an inject that throws is retried on the
                    // next broadcast.
                    this.injected = true;
                }
            }
        }
    }
}
