/*
 * Reaches the app component through the activity component that be() creates lazily, then fills
 * three activity fields from that component's providers when the activity is created.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.apps.cerebra.dunlin.studypages.AudioCollectionSettingsActivity;

/**
 * Generated base of AudioCollectionSettingsActivity: injects the audio settings store, the clock
 * and the event logger before the activity is created.
 */
public class AudioCollectionSettingsActivityBase extends BaseCompatActivity implements ComponentProvider {
    private volatile ActivityComponentHolder componentManager;
    private final Object componentLock = new Object();

    @Override
    public final Object be() {
        // Double-checked on componentLock, so two threads cannot each make a holder.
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
    protected void onCreate(Bundle bundle) {
        AudioCollectionSettingsActivity activity = (AudioCollectionSettingsActivity) this;
        // The app component is read once and shared by the three provider lookups.
        DunlinAppComponent component = ((ActivityComponent) be()).retainedComponent.appComponent;
        activity.settingsRepository = (AudioSettingsStore) component.audioSettingsStoreProvider.get();
        activity.clock = (Clock) component.clockProvider.get();
        activity.analyticsLogger = (AbstractEventLogger) component.eventLoggerProvider.get();
        // Runs last, so all three fields are set before the superclass's onCreate.
        super.onCreate(bundle);
    }
}
