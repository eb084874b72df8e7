/*
 * Opens the results screen when its preference is clicked.
 */
package unnamed;

import androidx.preference.Preference;

final class ShowResultsFragmentListener implements PreferenceClickListener {
    private final SettingsFragment settings;

    public ShowResultsFragmentListener(SettingsFragment settings) {
        this.settings = settings;
    }

    @Override
    public final void onPreferenceClick(Preference preference) {
        // Each click creates a new fragment instance.
        settings.showFragment(new ResultsFragment());
    }
}
