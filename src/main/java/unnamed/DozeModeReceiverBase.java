/*
 * Lazily injects dependencies into the concrete DozeModeReceiver on its first onReceive, using
 * double-checked locking. After injection, the volatile flag lets later broadcasts skip the lock.
 * The synchronized recheck keeps two concurrent first broadcasts from injecting twice.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.cerebra.dunlin.datasource.doze.DozeModeReceiver;

/**
 * Base receiver that injects the DozeModeReceiver's dependencies on the first broadcast.
 */
public class DozeModeReceiverBase extends BroadcastReceiver {
  private final Object lock = new Object();
  private volatile boolean injected;

  public DozeModeReceiverBase() {
    this.injected = false;
  }

  public final void inject(Context context) {
    if (!this.injected) {
      synchronized (lock) {
        if (!this.injected) {
          ((DozeModeReceiverInjector) Checks.fromContext(context)).injectDozeModeReceiver((DozeModeReceiver) this);
          // Set only after injection returns, so an injection that throws is retried on the next
          // broadcast.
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
