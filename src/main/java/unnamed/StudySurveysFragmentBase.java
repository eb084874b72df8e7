package unnamed;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.google.android.apps.cerebra.dunlin.dataviz.questionnaires.StudySurveysFragment;

/**
 * Injection base of StudySurveysFragment: on the first attach it hands the fragment the factory of
 * the study's view model and the navigator; its own view models (the completed task events) are
 * built by the application's component.
 */
public class StudySurveysFragmentBase extends Fragment implements ComponentProvider {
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

  private DunlinAppComponent app() {
    return ((FragmentComponent) generatedComponent()).activityComponent.retainedComponent.singletonComponent;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    if (!injected) {
      injected = true;
      StudySurveysFragment fragment = (StudySurveysFragment) this;
      fragment.viewModelFactory = FragmentFactoryModule.createFragmentFactory(app().studyViewModelProvider);
      fragment.navigator = new Navigator();
    }
  }

  @Override
  public final ViewModelFactory u() {
    return FragmentFactoryModule.createFragmentFactory(app().completedTaskEventsViewModelProvider);
  }
}
