package unnamed;

import com.google.android.apps.cerebra.dunlin.todos.ui.ToDosFragment;

import java.util.Map;

/**
 * The system's answer to a permission card's request: all granted reports result 1 to the card
 * of the open dialog; otherwise the card shows what is still missing, and the app's settings
 * button once the system may no longer ask.
 */
public final class PermissionResultCallback implements ActivityResultCallback {
    private final ToDosFragment fragment;

    public PermissionResultCallback(ToDosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object result) {
        OnboardingDialogFragment dialog = fragment.getCurrentDialog();
        PermissionCard card = dialog == null ? null : ToDosFragment.getContributionTask(dialog);
        if (card == null) {
            return;
        }
        if (!((Map) result).containsValue(Boolean.FALSE)) {
            card.onPermissionResult(1);
            return;
        }
        card.showAlternateTitle();
        card.updatePermissionState();
    }
}
