package unnamed;

import com.google.android.apps.cerebra.dunlin.datasource.shutdown.PhoneShutdownBroadcastReceiver;

/**
 * Implemented by the object InjectingReceiver gets from Checks.d, which calls injectInto once per
 * receiver.
 */
public interface ShutdownReceiverInjector {
    void injectInto(PhoneShutdownBroadcastReceiver phoneShutdownBroadcastReceiver);
}
