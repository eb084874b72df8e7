/*
 * Opens the notification-event screen when its preference is clicked.
 */
package unnamed;

import androidx.preference.Preference;

import com.google.android.apps.cerebra.dunlin.settings.NotificationEventFragment;

final class NotificationEventFragmentClickListener implements PreferenceClickListener {
    private final SettingsFragment settings;

    public NotificationEventFragmentClickListener(SettingsFragment settings) {
        this.settings = settings;
    }

    @Override
    public final void onPreferenceClick(Preference preference) {
        // A new fragment instance is created for each click and handed to the settings fragment to
        // show.
        settings.showFragment(new NotificationEventFragment());
    }
}
