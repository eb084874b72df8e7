package unnamed;

import com.google.android.apps.cerebra.dunlin.studymanagement.registry.AppUpgradeReceiver;

/** Injects the members of an {@link AppUpgradeReceiver}. */
public interface AppUpgradeReceiverComponent {
    /**
     * Injects members into a receiver it is given and does not create one.
     */
    void injectAppUpgradeReceiver(AppUpgradeReceiver appUpgradeReceiver);
}
