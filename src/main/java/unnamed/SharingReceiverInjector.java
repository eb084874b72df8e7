package unnamed;

import com.google.android.apps.cerebra.dunlin.sharing.SharingBroadcastReceiver;

/**
 * Whatever Checks.d(context) returns must implement this, or the cast in InjectingBroadcastReceiver2
 * throws.
 */
public interface SharingReceiverInjector {
    void inject(SharingBroadcastReceiver sharingBroadcastReceiver);
}
