/*
 * Base for the feedback activity: it lazily creates its dependency component and injects the view
 * model factory in onCreate.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.apps.cerebra.dunlin.feedback.SendFeedbackActivity;

public class SendFeedbackActivityBase extends BaseCompatActivity implements ComponentProvider {
    private final Object componentLock = new Object();
    private volatile ComponentManager componentManager;

    @Override // unnamed.ComponentProvider
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the second check inside the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Inject the activity's dependencies before it is created.
        Object component = generatedComponent();
        // Assumes every instance is a SendFeedbackActivity; any other subclass fails here with
        // ClassCastException. Both factory fields get the same object, and they are set before
        // super.onCreate so they exist for anything it triggers.
        SendFeedbackActivity activity = (SendFeedbackActivity) this;
        FeedbackComponent feedbackComponent = (FeedbackComponent) component;
        activity.peopleViewModelFactory = activity.feedbackViewModelFactory = feedbackComponent.viewModelFactory();
        super.onCreate(bundle);
    }
}
