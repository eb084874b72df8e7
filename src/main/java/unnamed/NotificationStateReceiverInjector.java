package unnamed;

import com.google.android.apps.cerebra.dunlin.notifications.NotificationStateReceiver;

/**
 * Obtained from Checks.d(context) and fills the receiver's dependencies.
 */
public interface NotificationStateReceiverInjector {
    /**
     * Called at most once per receiver instance by NotificationStateReceiverBase.
     */
    void inject(NotificationStateReceiver notificationStateReceiver);
}
