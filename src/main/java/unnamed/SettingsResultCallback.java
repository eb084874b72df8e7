package unnamed;

import com.google.android.apps.cerebra.dunlin.todos.ui.ToDosFragment;

/**
 * Back from the app's settings: the permission card of the open dialog reports result 1 when its
 * permissions are now granted, else shows what is still missing.
 */
public final class SettingsResultCallback implements ActivityResultCallback {
    private final ToDosFragment fragment;

    public SettingsResultCallback(ToDosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object result) {
        OnboardingDialogFragment dialog = fragment.getCurrentDialog();
        PermissionCard card = dialog == null ? null : ToDosFragment.getContributionTask(dialog);
        if (card == null) {
            return;
        }
        if (PermissionsHelper.checkPermissions(fragment.context, card.getPermissions())) {
            card.onPermissionResult(1);
        } else {
            card.updatePermissionState();
        }
    }
}
