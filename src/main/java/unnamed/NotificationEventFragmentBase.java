/*
 * Gives NotificationEventFragment its view-model factory, built from the app component's database
 * provider, and a wrapped context that A() returns. V and f both call injectIfNeeded, whose null
 * check makes the injection happen once. be() builds its ComponentManager lazily under a lock.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;

import com.google.android.apps.cerebra.dunlin.settings.NotificationEventFragment;

/**
 * Base of {@link NotificationEventFragment} which wraps the fragment's context and injects the fragment's
 * dependencies when it is attached.
 */
public class NotificationEventFragmentBase extends Fragment implements ComponentProvider {
  private volatile ComponentManager componentManager;
  private final Object componentContextWrapperLock = new Object();

  public ContextWrapper componentContext;

  /** Injects once, on the first attach. Only NotificationEventFragment can pass the cast. */
  private void injectIfNeeded() {
    // componentContext serves as the done flag: it is assigned first, so a later call through V or
    // f skips the injection.
    if (componentContext == null) {
      componentContext = ComponentManager.c(super.A());
      NotificationEventFragment fragment = (NotificationEventFragment) this;
      DunlinAppComponent app =
          ((FragmentComponent) be()).activityComponent.retainedComponent.appComponent;
      fragment.viewModelFactory = new ProviderViewModelFactory(new NotificationEventLiveDataProvider(app.databaseProvider));
    }
  }

  @Override
  public final void V(Activity activity) {
    super.V(activity);
    injectIfNeeded();
  }

  @Override
  public final Object be() {
    // The volatile field lets the unlocked read see a fully built manager, and the second check
    // under the lock keeps two threads from each building one.
    if (componentManager == null) {
      synchronized (componentContextWrapperLock) {
        if (componentManager == null) {
          componentManager = new ComponentManager(this);
        }
      }
    }
    return componentManager.be();
  }

  @Override
  public final void f(Context c) {
    super.f(c);
    injectIfNeeded();
  }

  @Override
  public final LayoutInflater k(Bundle savedInstanceState) {
    return LayoutInflater.from(ComponentManager.d(az()));
  }

  @Override
  public final Context A() {
    // Null until the fragment is attached.
    return componentContext;
  }
}
