package unnamed;

import com.google.android.apps.cerebra.dunlin.datasource.boot.PhoneBootBroadcastReceiver;

/** Injects the dependencies of a PhoneBootBroadcastReceiver. */
public interface PhoneBootReceiverInjector {
  /**
   * The object Checks.fromContext returns must implement this, or the receiver's cast fails.
   */
  void injectPhoneBootBroadcastReceiver(
      PhoneBootBroadcastReceiver broadcastReceiver);
}
