/*
 * Lazily creates one ActivityComponentHolder per activity and, in onCreate, takes the settings
 * view-model factory from the app component's provider.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.apps.cerebra.dunlin.settings.SettingsActivity;

/**
 * Builds the activity's component and injects SettingsActivity's fields before its onCreate runs.
 * Works only as SettingsActivity.
 */
public class AppSettingsActivityBase extends BaseCompatActivity implements ComponentProvider {
    private volatile ActivityComponentHolder componentManager;
    private final Object componentLock = new Object();

    @Override
    public final Object be() {
        // Double-checked under componentLock; componentManager is volatile, so a holder made on
        // one thread is seen whole by the others.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentHolder(this);
                }
            }
        }
        return this.componentManager.be();
    }

    @Override
    public void onCreate(Bundle bundle) {
        SettingsActivity activity = (SettingsActivity) this;
        ActivityComponent component = (ActivityComponent) be();
        // Set before super.onCreate, so the factory is ready for any code the platform runs during
        // creation.
        activity.viewModelFactory = (ViewModelFactory) component.retainedComponent.appComponent.settingsViewModelFactoryProvider.get();
        super.onCreate(bundle);
    }
}
