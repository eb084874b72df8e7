/*
 * Opens the system application-details settings page for this app's own package when clicked.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.apps.cerebra.dunlin.studypages.StudyPermissionsActivity;

public final class PermissionsAppSettingsClickListener implements View.OnClickListener {
    private final StudyPermissionsActivity activity;

    public PermissionsAppSettingsClickListener(StudyPermissionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        StudyPermissionsActivity activity = this.activity;

        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The package: URI built from the app's package name selects which app the settings page
        // shows.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        // The same package name is also sent under two extra keys, with the app's uid alongside,
        // on top of the URI.
        intent.putExtra("app_package", activity.getPackageName());
        intent.putExtra("app_uid", activity.getApplicationInfo().uid);
        intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
        activity.startActivity(intent);
    }
}
