/*
 * Supplies EnrollmentCardHostFragment with studyRegistry and studyNotFoundReporter from the data
 * module's providers, the first time the fragment attaches. The context is wrapped once in that
 * step and returned by getContext afterwards, so getContext gives null until then.
 * generatedComponent builds its ComponentManager lazily under componentLock, and the volatile
 * field lets later callers skip the lock. Both onAttach forms are final and both inject. The
 * Activity form also refuses a second attach to a different activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;

class InjectedCardHostFragmentBase extends Fragment implements ComponentProvider {
  private volatile ComponentManager componentManager;
  private final Object componentLock = new Object();

  private ContextWrapper contextWrapper;

  public InjectedCardHostFragmentBase() {}

  /**
   * A non-null contextWrapper marks injection as done, so repeated attaches do not replace the
   * dependencies.
   */
  private void injectMembers() {
    if (contextWrapper == null) {
      contextWrapper = ComponentManager.wrapContext(super.getContext());
      FragmentComponent component = (FragmentComponent) generatedComponent();
      // The cast ties this base class to EnrollmentCardHostFragment; any other subclass fails here
      // on attach.
      EnrollmentCardHostFragment asEnrollmentCardHostFragment = (EnrollmentCardHostFragment) this;
      asEnrollmentCardHostFragment.studyRegistry =
          (StudyRegistry)
              component.componentImpl.singletonComponent.dataModule.provideStudyRegistryProvider
                  .get();
      asEnrollmentCardHostFragment.studyNotFoundReporter =
          (StudyNotFoundReporter)
              component.componentImpl.singletonComponent.dataModule
                  .provideStudyNotFoundReporterProvider.get();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // The check passes for a new instance, and on a re-attach only when
    // ComponentManager.findActivity of the old wrapper is this activity.
    Checks.checkState(
        wrapper == null || ComponentManager.findActivity(wrapper) == activity,
         "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
    injectMembers();
  }

  @Override
  public final Object generatedComponent() {
    // The outer check avoids locking once the manager exists; the inner check stops two threads
    // from each creating one.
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
  public final void onAttach(Context context) {
    super.onAttach(context);
    injectMembers();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(ComponentManager.wrapInflaterContext(az()));
  }

  @Override
  public final ViewModelFactory getDefaultViewModelProviderFactory() {
    // Falls back to the superclass factory when FragmentHelper has none for this fragment.
    ViewModelFactory factory = FragmentHelper.getViewModelFactory(this);
    return factory != null ? factory : super.getDefaultViewModelProviderFactory();
  }

  @Override
  public final Context getContext() {
    return contextWrapper;
  }
}
