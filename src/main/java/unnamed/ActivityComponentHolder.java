package unnamed;

import android.app.Activity;

/**
 * Creates an activity's component from the application's component the first time it is asked.
 */
public final class ActivityComponentHolder implements ComponentProvider {
    private final Activity activity;
    private final Object lock = new Object();
    private volatile ActivityComponent component;

    public ActivityComponentHolder(Activity activity) {
        this.activity = activity;
    }

    /** The activity's component, as versions of the injected bases ask for it. */
    public final Object createComponent() {
        return getGeneratedComponent();
    }

    @Override
    public final Object getGeneratedComponent() {
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    DunlinAppComponent application = (DunlinAppComponent) ((ComponentProvider) activity.getApplication()).getGeneratedComponent();
                    this.component = new ActivityComponent(new ActivityRetainedComponent(application), activity);
                }
            }
        }
        return this.component;
    }
}
