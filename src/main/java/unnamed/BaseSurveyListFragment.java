/*
 * Lazily builds the fragment's ComponentManager and, on the first activity attach, sets both
 * view-model factories and the logger from the application-wide component. The injected flag is
 * set before the work and limits it to one run per instance.
 */
package unnamed;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.google.android.apps.cerebra.dunlin.dataviz.survey.SurveyListFragment;

/**
 * Injection base of SurveyListFragment: on the first attach it hands the fragment the factories of
 * its two view models and the usage reporter from the application's component.
 */
public class BaseSurveyListFragment extends Fragment implements ComponentProvider {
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
      SurveyListFragment fragment = (SurveyListFragment) this;
      // Both factories come from providers, the first from the signals list view model's provider
      // and the second from the survey list view model's provider; the logger is fetched
      // immediately.
      fragment.viewModelFactory = FragmentFactoryModule.createFragmentFactory(app.signalsListViewModelProvider);
      fragment.detailViewModelFactory = FragmentFactoryModule.createFragmentFactory(app.surveyListViewModelProvider);
      fragment.metrics = (AbstractEventLogger) app.eventLoggerProvider.get();
    }
  }
}
