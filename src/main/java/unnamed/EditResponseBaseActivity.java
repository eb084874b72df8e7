/*
 * Supplies injected dependencies to the intake edit screen. be() creates one
 * ActivityComponentHolder per activity on first use, with double-checked locking on componentLock
 * over a volatile field, and returns that holder's be() result. onCreate casts that result to
 * ActivityComponent and sets the EditResponseActivity's view model factory and executor from it.
 * Because of the cast to EditResponseActivity, onCreate works only when the running instance is
 * that subclass.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.ui.intakesurvey.EditResponseActivity;

import java.util.concurrent.Executor;

public class EditResponseBaseActivity extends BaseCompatActivity implements ComponentProvider
{
    private final Object componentLock;
    private volatile ActivityComponentHolder componentManager;

    public EditResponseBaseActivity() {
        this.componentLock = new Object();
    }

    @Override
    public final Object be() {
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
    public void onCreate(final Bundle bundle) {
        final Object generatedComponent = this.be();
        // Both fields are set before super.onCreate, so they are already in place while the
        // superclass's creation logic runs.
        final EditResponseActivity editResponseActivity = (EditResponseActivity)this;
        final ActivityComponent component = (ActivityComponent)generatedComponent;
        editResponseActivity.viewModelFactory = component.retainedComponent.singletonComponent.editResponseViewModelFactory();
        editResponseActivity.executor = (Executor)component.retainedComponent.singletonComponent.executorProvider.a();
        super.onCreate(bundle);
    }
}
