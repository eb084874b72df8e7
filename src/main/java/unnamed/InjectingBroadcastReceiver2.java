/*
 * Injects the receiver's dependencies once, on its first broadcast. It uses double-checked
 * locking: the flag is volatile and is checked again under the lock. The context from Checks.d
 * must be a SharingReceiverInjector, and this instance must be a SharingBroadcastReceiver.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.cerebra.dunlin.sharing.SharingBroadcastReceiver;

public class InjectingBroadcastReceiver2 extends BroadcastReceiver {
    private final Object lock = new Object();
    private volatile boolean injected = false;

    public final void inject(Context context) {
        if (!injected) {
            synchronized (lock) {
                if (!injected) {
                    ((SharingReceiverInjector) Checks.d(context)).inject((SharingBroadcastReceiver) this);
                    // The flag is set only after injection returns, so a throwing inject is
                    // retried on the next broadcast.
                    injected = true;
                }
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        inject(context);
    }
}
