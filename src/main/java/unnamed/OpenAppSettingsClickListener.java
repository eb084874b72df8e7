/*
 * Opens the system details screen for this app through the card's settings launcher.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

final class OpenAppSettingsClickListener implements View.OnClickListener {
  private final PermissionCard presenter;

  @Override
  public void onClick(View v) {
    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
    // requireContext throws if the fragment is not attached to a context.
    String appPackage = presenter.fragment.requireContext().getPackageName();

    // The package is given both as a package: URI and under three extra keys, along with the app's
    // uid.
    intent.setData(Uri.fromParts("package", appPackage, null));
    intent.putExtra("app_package", appPackage);
    intent.putExtra("app_uid", presenter.fragment.requireContext().getApplicationInfo().uid);
    intent.putExtra("android.provider.extra.APP_PACKAGE", appPackage);

    presenter.settingsLauncher.launch(intent);
  }

  public OpenAppSettingsClickListener(PermissionCard presenter) {
    this.presenter = presenter;
  }
}
