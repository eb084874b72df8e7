package unnamed;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.google.android.apps.cerebra.dunlin.dataviz.passivesignals.PassiveSignalsDetailFragment;

/**
 * Injection base of PassiveSignalsDetailFragment: on the first attach it hands the fragment the
 * detail fragment factories by signal type and the event logger from the application's component.
 */
public class BaseDetailFragment extends Fragment implements ComponentProvider {
  private volatile ComponentManager componentManager;
  private final Object componentLock = new Object();
  private boolean injected;

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    if (!injected) {
      injected = true;
      DunlinAppComponent app = ((FragmentComponent) generatedComponent())
          .activityComponent.retainedComponent.singletonComponent;
      PassiveSignalsDetailFragment fragment = (PassiveSignalsDetailFragment) this;
      fragment.fragmentRegistry = (ImmutableMap) app.signalDetailFragmentsProvider.get();
      fragment.metrics = (AbstractEventLogger) app.eventLoggerProvider.get();
    }
  }
}
