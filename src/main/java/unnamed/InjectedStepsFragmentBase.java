/*
 * Gives EnrollmentStepsDialogFragment a wrapped context and a lazily built component on its first
 * attach. Unlike the other bases here, injectMembers sets no fields on the subclass.
 * contextWrapper is public because the subclass reads it directly in onCreateView, so it is null
 * until attach. The inflater wraps the one from SheetDialogFragment's own onGetLayoutInflater. The
 * Activity form of onAttach rejects a re-attach to a different activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class InjectedStepsFragmentBase extends SheetDialogFragment
      implements ComponentProvider {
  private volatile ComponentManager componentManager;
  /**
   * Public, and read by EnrollmentStepsDialogFragment to set its context field.
   */
  public ContextWrapper contextWrapper;
  private final Object componentLock = new Object();

  public InjectedStepsFragmentBase() {}

  private void injectMembers() {
    // Runs once per instance; afterwards the non-null wrapper skips the body.
    if (contextWrapper == null) {
      contextWrapper = ComponentManager.wrapContext(super.getContext());
      // Builds the component on first attach even though no fields are taken from it here.
      generatedComponent();
      EnrollmentStepsDialogFragment asEnrollmentStepsDialogFragment = (EnrollmentStepsDialogFragment) this;
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Passes when the fragment is new, or when it is re-attached to the activity of the stored
    // wrapper.
    Checks.checkState(
        wrapper == null || ComponentManager.findActivity(wrapper) == activity,
         "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
    injectMembers();
  }

  @Override
  public final Object generatedComponent() {
    // Lazily creates the single ComponentManager; the inner check under componentLock prevents a
    // second one.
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
    // Wraps the inflater returned by SheetDialogFragment's own onGetLayoutInflater, so the
    // dialog's inflater setup is kept.
    return LayoutInflater.from(
        ComponentManager.wrapInflaterContext(super.onGetLayoutInflater(savedInstanceState)));
  }

  @Override
  public final ViewModelFactory getDefaultViewModelProviderFactory() {
    // FragmentHelper's factory first, and the superclass default when it is null.
    ViewModelFactory factory = FragmentHelper.getViewModelFactory(this);
    return factory != null ? factory : super.getDefaultViewModelProviderFactory();
  }

  @Override
  public final Context getContext() {
    return contextWrapper;
  }
}
