/*
 * Opens the view-interaction-event screen when its preference is clicked.
 */
package unnamed;

import androidx.preference.Preference;

import com.google.android.apps.cerebra.dunlin.settings.ViewInteractionEventFragment;

final class ViewInteractionEventFragmentClickListener implements PreferenceClickListener {
    private final SettingsFragment settings;

    public ViewInteractionEventFragmentClickListener(SettingsFragment settings) {
        this.settings = settings;
    }

    @Override
    public final void onPreferenceClick(Preference preference) {
        // Each click creates a new fragment instance and passes it to the settings fragment's
        // showFragment.
        settings.showFragment(new ViewInteractionEventFragment());
    }
}
