/*
 * Injects this receiver's dependencies once per instance, on its first broadcast, with
 * double-checked locking on a private lock. Subclasses that override onReceive need to call it
 * first so injection happens before the injected fields are used.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.cerebra.dunlin.datasource.reboot.PhoneRebootBroadcastReceiver;

/**
 * Base receiver that injects the PhoneRebootBroadcastReceiver's dependencies on the first
 * broadcast.
 */
public class PhoneRebootReceiverBase extends BroadcastReceiver {

  private final Object lock = new Object();
  /**
   * Volatile, so the unlocked first check sees a true written by another thread.
   */
  private volatile boolean injected;

  public final void inject(Context context) {
    if (!this.injected) {
      synchronized (lock) {
        if (!this.injected) {
          ((PhoneRebootReceiverInjector) Checks.fromContext(context)).injectPhoneRebootBroadcastReceiver((PhoneRebootBroadcastReceiver) this);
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
