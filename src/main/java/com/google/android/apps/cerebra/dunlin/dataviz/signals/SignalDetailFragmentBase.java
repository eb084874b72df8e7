/*
 * Supplies the signal detail fragment with what it needs. A component manager, created on first
 * use under a lock, yields the fragment's component, and app() climbs from it to the application's
 * component. On the first attach only, onAttach fills the flags field of the SignalDetailFragment
 * subclass. u() wraps the application's signal view-model provider in a fragment factory. The cast
 * in onAttach throws ClassCastException unless this object is a SignalDetailFragment.
 */
package com.google.android.apps.cerebra.dunlin.dataviz.signals;

import android.app.Activity;
import android.support.v4.app.Fragment;

import unnamed.ComponentManager;
import unnamed.ComponentProvider;
import unnamed.DunlinAppComponent;
import unnamed.FirstLaunchFlags;
import unnamed.FragmentComponent;
import unnamed.FragmentFactoryModule;
import unnamed.ViewModelFactory;

/**
 * Injection base of SignalDetailFragment: on the first attach it hands the fragment the app's
 * flags; its view model (the signal's visualization data) is built by the application's
 * component.
 */
public class SignalDetailFragmentBase extends Fragment implements ComponentProvider {
  /**
   * Volatile so that a thread taking the unlocked fast path sees a fully built manager.
   */
  private volatile ComponentManager componentManager;
  private final Object componentLock = new Object();
  private boolean injected;

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Checked again under the lock so that two threads racing past the first check still
        // create only one manager.
        if (componentManager == null) {
          componentManager = new ComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Climbs fragment, activity, retained and singleton components, so each call first goes through
   * generatedComponent().
   */
  private DunlinAppComponent app() {
    return ((FragmentComponent) generatedComponent()).activityComponent.retainedComponent.singletonComponent;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The flag keeps a later attach, such as one after a detach, from fetching the flags again.
    if (!injected) {
      injected = true;
      ((SignalDetailFragment) this).firstLaunchFlags = (FirstLaunchFlags) app().firstLaunchFlagsProvider.get();
    }
  }

  @Override
  public final ViewModelFactory u() {
    // Hands the provider itself to the factory rather than a value taken from it.
    return FragmentFactoryModule.createFragmentFactory(app().signalVisualizationDataViewModelProvider);
  }
}
