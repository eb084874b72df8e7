/*
 * Lazily injects dependencies into the concrete PhoneBootBroadcastReceiver on the first onReceive,
 * using double-checked locking on a private lock and a volatile flag. The cast throws
 * ClassCastException if the subclass is not that receiver type.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.cerebra.dunlin.datasource.boot.PhoneBootBroadcastReceiver;

/**
 * Base receiver that injects the PhoneBootBroadcastReceiver's dependencies on the first broadcast.
 */
public class PhoneBootReceiverBase extends BroadcastReceiver {

  private final Object lock = new Object();
  private volatile boolean injected;

  public PhoneBootReceiverBase() {
    injected = false;
  }

  public final void inject(Context context) {
    if (!this.injected) {
      synchronized (lock) {
        if (!this.injected) {
          ((PhoneBootReceiverInjector) Checks.fromContext(context)).injectPhoneBootBroadcastReceiver((PhoneBootBroadcastReceiver) this);
          // Set only after injection returns, so an injection that throws is retried on the next
          // broadcast.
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
