/*
 * Base activity that lazily creates its component holder and, in onCreate, fills the contribute
 * flow activity's fields from the generated component before normal creation runs. be() uses
 * double-checked locking on the volatile field, so only one holder is created even when several
 * threads call it at once.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.apps.cerebra.dunlin.contribute.ContributeFlowActivity;

public class InjectedActivityBase extends BaseCompatActivity implements ComponentProvider {
	private volatile ActivityComponentHolder component;
	private final Object componentLock = new Object();

	@Override
	public final Object be() {
		if (this.component == null) {
			synchronized (this.componentLock) {
				if (this.component == null) {
					this.component = new ActivityComponentHolder(this);
				}
			}
		}
		return this.component.be();
	}

	// Injects the activity's dependencies from the generated component before it is created.
	@Override
	public void onCreate(Bundle bundle) {
		Object generatedComponent = be();
		// The cast assumes every instance is a ContributeFlowActivity; any other subclass would
		// throw ClassCastException here.
		ContributeFlowActivity activity = (ContributeFlowActivity) this;
		activity.viewModelFactory = ActivityComponent.viewModelFactory();
		ActivityComponent activityComponent = (ActivityComponent) generatedComponent;
		activity.studyRepository = (StudyRegistry) activityComponent.parentComponent.rootComponent.studyRegistryProvider.a();
		activity.auditLogger = (AbstractEventLogger) activityComponent.parentComponent.rootComponent.eventLoggerProvider.a();
		activity.studyLogger = (StudyNotFoundReporter) activityComponent.parentComponent.rootComponent.studyNotFoundReporterProvider.a();
		activity.accessibilityChecker = DeviceSupportCheckerFactory.provideDeviceSupportChecker(activityComponent.parentComponent.rootComponent.contextModule.a);
		// The fields are assigned before super.onCreate, so code that runs during creation already
		// sees them.
		super.onCreate(bundle);
	}
}
