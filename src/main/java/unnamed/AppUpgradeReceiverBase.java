package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.cerebra.dunlin.studymanagement.registry.AppUpgradeReceiver;

/**
 * Base receiver that injects the AppUpgradeReceiver's dependencies on the first broadcast, through
 * the application's component.
 */
public class AppUpgradeReceiverBase extends BroadcastReceiver {

  private final Object lock = new Object();
  /** Set only after injection returns, so an injector that throws is retried next time. */
  private volatile boolean injected = false;

  public final void inject(Context context) {
    if (!this.injected) {
      synchronized (lock) {
        if (!this.injected) {
          ((AppUpgradeReceiverComponent) Checks.d(context)).injectAppUpgradeReceiver((AppUpgradeReceiver) this);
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
