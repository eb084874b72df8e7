/*
 * Before the activity's own creation runs, fetches the lazily built activity component and fills
 * MainActivity's fields from it: view model factory, event logger, study registry, prefs,
 * environment detector and first-launch flags. Injection comes before super.onCreate so those
 * fields are set when the superclass creation code runs.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.apps.cerebra.dunlin.main.MainActivity;

/**
 * Injects the dependencies of MainActivity when it is created.
 */
public class InjectedMainActivity extends BaseCompatActivity implements ComponentProvider {
  private final Object lock = new Object();

  private volatile ActivityComponentHolder componentManager;

  @Override
  public final Object getGeneratedComponent() {
    // Double-checked locking on the volatile field builds one ActivityComponentHolder even if
    // several threads ask at once.
    if (this.componentManager == null) {
      synchronized (this.lock) {
        if (this.componentManager == null) {
          this.componentManager = new ActivityComponentHolder(this);
        }
      }
    }
    return this.componentManager.getGeneratedComponent();
  }

  @Override
  public void onCreate(Bundle bundle) {
    ActivityComponent activity = (ActivityComponent) getGeneratedComponent();
    // The cast means this base only works when the running object is a MainActivity.
    MainActivity headfulServerConfigActivity = (MainActivity) this;
    headfulServerConfigActivity.viewModelFactory = FragmentFactoryModule.createFragmentFactory(activity.factoryModule);
    headfulServerConfigActivity.eventLogger = (AbstractEventLogger) activity.parentComponent.applicationComponent.eventLoggerProvider.get();
    headfulServerConfigActivity.studyRegistry = (StudyRegistry) activity.parentComponent.applicationComponent.studyRegistryProvider.get();
    headfulServerConfigActivity.trustedTesterPrefs = (TrustedTesterPrefs) activity.parentComponent.applicationComponent.trustedTesterPrefsProvider.get();
    headfulServerConfigActivity.environmentDetector = (EnvironmentDetector) activity.parentComponent.applicationComponent.environmentDetectorProvider.get();
    headfulServerConfigActivity.firstLaunchFlags = (FirstLaunchFlags) activity.parentComponent.applicationComponent.firstLaunchFlagsProvider.get();
    super.onCreate(bundle);
  }
}
