/*
 * Base for the study settings screen. be lazily builds one ActivityComponentHolder per activity;
 * onCreate injects the study registry, missing-study reporter, event logger and a view-model owner
 * built from the study executors provider before calling the superclass. m prefers a
 * ViewModelFactory from the activity's component and falls back to the superclass's.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.apps.cerebra.dunlin.studypages.StudySettingsActivity;

public class SettingsActivityBase extends BaseCompatActivity implements ComponentProvider {
    private volatile ActivityComponentHolder componentManager;
    private final Object componentLock = new Object();

    @Override
    public final Object be() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check under the lock stops two threads from each creating a holder.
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
    public final ViewModelFactory m() {
        ViewModelFactory factory = FragmentHelper.b(((irj) ProtoUtils.getComponent(this, irj.class)).b());
        // A null from FragmentHelper.b falls back to the superclass's factory.
        if (factory != null) {
            return factory;
        }
        return super.m();
    }

    @Override
    public void onCreate(Bundle bundle) {
        Object generatedComponent = be();
        // The cast assumes this instance is a StudySettingsActivity; any other subclass throws
        // ClassCastException here.
        StudySettingsActivity activity = (StudySettingsActivity) this;

        ActivityComponent component = (ActivityComponent) generatedComponent;
        activity.studyRepository = (StudyRegistry) component.retainedComponent.appComponent.studyRegistryProvider.a();
        activity.missingStudyHandler = (StudyNotFoundReporter) component.retainedComponent.appComponent.studyNotFoundReporterProvider.a();
        activity.analyticsLogger = (AbstractEventLogger) component.retainedComponent.appComponent.eventLoggerProvider.a();
        activity.viewModelOwner = FragmentFactoryModule.createFragmentFactory(component.studyExecutorsProvider);

        // The fields are set before super.onCreate, so anything that runs inside it already sees
        // them.
        super.onCreate(bundle);
    }
}
