/*
 * Handles a preference click by getting an EnvironmentLoader scoped to the settings fragment and
 * queueing a StopRunnable on the loader's executor.
 */
package unnamed;

import androidx.preference.Preference;

final class RunTaskPreferenceClickListener implements PreferenceClickListener {
    private final SettingsFragment settings;

    public RunTaskPreferenceClickListener(SettingsFragment settings) {
        this.settings = settings;
    }

    @Override
    public final void onPreferenceClick(Preference preference) {
        SettingsFragment fragment = this.settings;
        // The click does nothing unless both saveProvider and dataProvider are set on the
        // fragment.
        if (fragment.saveProvider == null) return;
        DependencyProvider dp = fragment.dataProvider;
        if (dp == null) return;
        // dataProvider must yield a ViewModelFactory, or this cast throws.
        EnvironmentLoader loader = (EnvironmentLoader) ViewModelProviders
                .of(fragment, (ViewModelFactory) dp.get())
                .get(EnvironmentLoader.class);
        // The runnable is queued on the loader's executor instead of running on the click's
        // thread.
        loader.executor.execute(new StopRunnable(loader));
    }
}
