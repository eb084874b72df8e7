package unnamed;

import android.support.v4.app.Fragment;

/**
 * Injection base of QuestDetailFragment: holds the fragment's component; the fragment takes
 * nothing from it.
 */
public class QuestDetailFragmentBase extends Fragment implements ComponentProvider {
  private volatile ComponentManager componentManager;
  private final Object componentLock = new Object();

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
}
