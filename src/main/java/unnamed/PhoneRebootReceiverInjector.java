package unnamed;

import com.google.android.apps.cerebra.dunlin.datasource.reboot.PhoneRebootBroadcastReceiver;

/** Injects the dependencies of a PhoneRebootBroadcastReceiver. */
public interface PhoneRebootReceiverInjector {
  void injectPhoneRebootBroadcastReceiver(PhoneRebootBroadcastReceiver broadcastReceiver);
}
