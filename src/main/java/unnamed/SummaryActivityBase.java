package unnamed;

import android.os.Bundle;

import com.google.android.apps.cerebra.dunlin.studypages.StudySummaryActivity;

public class SummaryActivityBase extends BaseCompatActivity implements ComponentProvider {
    private volatile ActivityComponentHolder componentManager;
    private final Object componentLock = new Object();

    /**
     * Builds the component manager once. The volatile field and the second null check inside the
     * lock keep two threads from building two.
     */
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
    public void onCreate(Bundle bundle) {
        // Fields are injected before super.onCreate, so they are set before anything it starts.
        // The cast means this base works only as StudySummaryActivity.
        Object generatedComponent = be();
        StudySummaryActivity activity = (StudySummaryActivity) this;

        ActivityComponent component = (ActivityComponent) generatedComponent;
        activity.studyRepository = (StudyRegistry) component.retainedComponent.appComponent.studyRegistryProvider.a();
        activity.missingStudyHandler = (StudyNotFoundReporter) component.retainedComponent.appComponent.studyNotFoundReporterProvider.a();
        activity.analyticsLogger = (AbstractEventLogger) component.retainedComponent.appComponent.eventLoggerProvider.a();

        super.onCreate(bundle);
    }
}
