/*
 * Base receiver that injects dependencies into the concrete LocationUpdatesBroadcastReceiver on
 * the first onReceive, through the LocationReceiverInjector taken from the context. A volatile
 * flag skips the lock once injected. The synchronized recheck stops concurrent first broadcasts
 * from injecting twice.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.cerebra.dunlin.datasource.location.LocationUpdatesBroadcastReceiver;

public class LocationUpdatesReceiverBase extends BroadcastReceiver {

  private final Object lock = new Object();
  private volatile boolean injected;

  public LocationUpdatesReceiverBase() {
    injected = false;
  }

  public final void inject(Context context) {
    if (!this.injected) {
      synchronized (lock) {
        if (!this.injected) {
          ((LocationReceiverInjector) Checks.fromContext(context)).injectLocationUpdatesBroadcastReceiver((LocationUpdatesBroadcastReceiver) this);
          // Set only after injection returns, so a failed injection is retried on the next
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
