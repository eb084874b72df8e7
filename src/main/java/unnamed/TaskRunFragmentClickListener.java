/*
 * Opens the task-run screen when its preference is clicked.
 */
package unnamed;

import androidx.preference.Preference;

import com.google.android.apps.cerebra.dunlin.settings.TaskRunFragment;

final class TaskRunFragmentClickListener implements PreferenceClickListener {
    private final SettingsFragment settings;

    public TaskRunFragmentClickListener(SettingsFragment settings) {
        this.settings = settings;
    }

    @Override
    public final void onPreferenceClick(Preference preference) {
        // Each click creates a new fragment and passes it to the settings fragment's showFragment.
        settings.showFragment(new TaskRunFragment());
    }
}
