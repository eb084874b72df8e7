/*
 * A base broadcast receiver that fills its own dependencies from the app component the first time
 * it receives a broadcast. Subclass overrides must call super.onReceive before they use injected
 * fields.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.cerebra.dunlin.datasource.activity.ActivityUpdatesBroadcastReceiver;

public class InjectingBroadcastReceiver extends BroadcastReceiver {
    private final Object lock = new Object();
    /**
     * volatile, so a thread that sees true also sees the fields written by injectMembers.
     */
    private volatile boolean injected = false;

    // Injects dependencies once, using double-checked locking.
    public final void inject(Context context) {
        if (!this.injected) {
            synchronized (this.lock) {
                if (!this.injected) {
                    ((ActivityUpdatesReceiverInjector) Checks.getComponent(context)).injectMembers((ActivityUpdatesBroadcastReceiver) this);
                    this.injected = true;
                }
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        inject(context);
    }
}
