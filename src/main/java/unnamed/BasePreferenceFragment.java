/*
 * Holds SettingsFragment's ComponentManager, built on the first call to be, and fills the
 * fragment's fields once when f runs. componentContext is null until the first f call, then set
 * from ComponentManager.c over the superclass's A, and A returns it. Once non-null, it stops any
 * later f call from injecting again.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.preference.PreferenceFragmentCompat;

/**
 * Base of {@link SettingsFragment} which wraps the fragment's context and injects the fragment's
 * dependencies when it is attached.
 */
public abstract class BasePreferenceFragment extends PreferenceFragmentCompat implements ComponentProvider {
  private volatile ComponentManager componentManager;
  private final Object componentContextWrapperLock = new Object();

  public ContextWrapper componentContext;

  /** Injects once, on the first attach. Only SettingsFragment can pass the cast. */
  private void injectIfNeeded() {
    if (componentContext == null) {
      componentContext = ComponentManager.c(super.A());
      SettingsFragment fragment = (SettingsFragment) this;
      DunlinAppComponent app =
          ((FragmentComponent) be()).activityComponent.retainedComponent.appComponent;
      fragment.environment = (EnvironmentDetector) app.environmentDetectorProvider.get();
      fragment.hostProvider = (Clock) app.clockProvider.get();
      // These four fields receive the providers themselves rather than fetched instances;
      // environment, hostProvider and analytics are fetched now.
      fragment.primaryDepot = app.dataDepotDatabaseProvider;
      fragment.secondaryDepot = app.respiratoryDatabaseProvider;
      fragment.analytics = (AbstractEventLogger) app.eventLoggerProvider.get();
      fragment.saveProvider = app.respiratoryNotificationTaskProvider;
      fragment.dataProvider = app.settingsViewModelFactoryProvider;
    }
  }

  @Override
  public final Object be() {
    // The volatile field skips the lock after the first build; the inner check stops a second
    // manager when first calls race.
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
