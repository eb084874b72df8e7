/*
 * Asks for whichever of the card's permissions are not yet granted, or reports result 1 to the
 * card when nothing needs asking. When canRequestPermissions is false, a click does nothing.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

final class RequestPermissionsClickListener implements View.OnClickListener {
  private final PermissionCard presenter;

  @Override
  public void onClick(View v) {
    List<String> permissions = new ArrayList<>();

    permissions.addAll(presenter.getPermissions());

    if (presenter.canRequestPermissions) {
      Context context = presenter.fragment.requireContext();
      ActivityLauncher launcher = presenter.permissionLauncher;

      // Only the permissions that have not been granted yet are requested
      ArrayList<String> missingPermissions = ObjectsUtil.newArrayList();
      for (String permission : permissions) {
        if (!PermissionsHelper.isGranted(context, permission)) {
          missingPermissions.add(permission);
        }
      }

      // Example: with permissions A and B where only B is ungranted, only B is requested. If both
      // are granted, or the card lists none, result 1 is reported instead.
      if (!missingPermissions.isEmpty()) {
        String[] permissionsArray = (String[]) missingPermissions.toArray(new String[0]);
        launcher.launch(permissionsArray);
        return;
      }
      presenter.onPermissionResult(1);
    }
  }

  public RequestPermissionsClickListener(PermissionCard presenter) {
    this.presenter = presenter;
  }
}
