/*
 * Handles a click on the notification-settings preference. It logs an analytics event, then opens
 * the notification settings through NotificationSettingsLauncher.
 */
package unnamed;

import androidx.preference.Preference;

final class NotificationSettingsClickListener implements PreferenceClickListener {
    private final SettingsFragment settings;

    public NotificationSettingsClickListener(SettingsFragment settings) {
        this.settings = settings;
    }

    @Override
    public final void onPreferenceClick(Preference preference) {
        SettingsFragment fragment = this.settings;
        // The event is logged before the launcher runs, so it is recorded even if opening the
        // settings fails.
        fragment.analytics.logEvent("SystemNotificationSettings", null, null);
        NotificationSettingsLauncher.open(fragment.C());
    }
}
