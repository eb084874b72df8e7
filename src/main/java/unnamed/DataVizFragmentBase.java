package unnamed;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.google.android.apps.cerebra.dunlin.dataviz.ui.DataVizFragment;

/**
 * Injection base of DataVizFragment: on the first attach it hands the fragment its view model
 * factory, the study registry and the event logger from the application's component.
 */
public class DataVizFragmentBase extends Fragment implements ComponentProvider {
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
      DataVizFragment fragment = (DataVizFragment) this;
      fragment.viewModelFactory = FragmentFactoryModule.createFragmentFactory(app.signalsListViewModelProvider);
      fragment.dataVizLogger = (StudyRegistry) app.studyRegistryProvider.get();
      fragment.perfLogger = (AbstractEventLogger) app.eventLoggerProvider.get();
    }
  }
}
