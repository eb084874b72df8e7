package unnamed;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.google.android.apps.cerebra.dunlin.dataviz.signals.QuestDetailFragment;

/**
 * Injection base of QuestDetailFragment: holds the fragment's component and on the first attach
 * hands the fragment the navigator that its home button goes through.
 */
public class QuestDetailFragmentBase extends Fragment implements ComponentProvider {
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
      ((QuestDetailFragment) this).navigator = new Navigator();
    }
  }
}
