/*
 * Makes one ActivityComponentHolder per activity, lazily and under a lock. In onCreate it pulls
 * the study registry and the study prefs out of the application component and puts them in
 * DocumentsActivity's fields, then hands on to the superclass.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.apps.cerebra.dunlin.settings.DocumentsActivity;

/**
 * Builds the activity's component and injects DocumentsActivity's fields before its onCreate runs.
 * Works only as DocumentsActivity.
 */
public class DocumentsActivityBase extends BaseCompatActivity implements ComponentProvider {
    private volatile ActivityComponentHolder componentManager;
    private final Object componentLock = new Object();

    @Override
    public final Object be() {
        // The volatile field lets calls after the first skip the lock once the holder exists.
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
        DocumentsActivity activity = (DocumentsActivity) this;
        ActivityComponent component = (ActivityComponent) be();
        activity.documentRepository = (StudyRegistry) component.retainedComponent.appComponent.studyRegistryProvider.get();
        activity.documentFormatter = (StudyPrefs) component.retainedComponent.appComponent.studyPrefsProvider.get();
        // The fields are filled before the superclass runs, so they are ready for whatever it
        // calls.
        super.onCreate(bundle);
    }
}
