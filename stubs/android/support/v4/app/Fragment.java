package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import unnamed.BaseCompatActivity;
import unnamed.BaseViewModel;
import unnamed.FragmentHost;
import unnamed.HostViewModelStore;
import unnamed.HostViewModelStoreOwner;
import unnamed.LifecycleEvent;
import unnamed.LifecycleHolder;
import unnamed.LifecycleState;
import unnamed.ObservableLifecycle;
import unnamed.ViewModelFactory;
import unnamed.cp;

/**
 * Stand-in for the support library's Fragment: a part of an activity's screen with its own
 * lifecycle, added through a {@link FragmentHost}. Once the host is created the fragment is
 * attached and created, its view is inflated and put into its container; it then follows the
 * host's state down to destroy, when its view leaves the container and its view models are
 * cleared.
 */
public class Fragment implements LifecycleHolder, HostViewModelStoreOwner {
  /** The transition value that means "use the default" (USE_DEFAULT_TRANSITION). */
  public static final Object f = new Object();

  public Bundle mArguments;
  // The arguments again, under the names other versions of the callers read.
  public Bundle m;
  public Bundle arguments;
  public Bundle n;

  private final ObservableLifecycle lifecycle = new ObservableLifecycle(this);
  // The view's own lifecycle (getViewLifecycleOwner): made before each onCreateView, it follows
  // the fragment's while the view stands and ends before onDestroyView.
  private final LifecycleHolder viewLifecycleOwner = () -> this.viewLifecycle;
  private ObservableLifecycle viewLifecycle = new ObservableLifecycle(viewLifecycleOwner);
  private final HostViewModelStore viewModelStore = new HostViewModelStore();
  private Activity hostActivity;
  private ViewGroup container;
  private View view;
  private int contentLayoutId;

  public Fragment() {}

  /** A fragment whose view is inflated from the given layout, unless it makes its own. */
  public Fragment(int contentLayoutId) {
    this.contentLayoutId = contentLayoutId;
  }

  public void setArguments(Bundle arguments) {
    mArguments = arguments;
    m = arguments;
    this.arguments = arguments;
    n = arguments;
  }

  public void y(Bundle arguments) {
    setArguments(arguments);
  }

  /** The host activity once attached, else null. */
  public Context getContext() {
    return A();
  }

  public Context A() {
    return hostActivity;
  }

  /** The host activity; fails when the fragment isn't attached. */
  public BaseCompatActivity C() {
    if (hostActivity == null) {
      throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
    }
    return (BaseCompatActivity) hostActivity;
  }

  /** The layout inflater of the host activity. */
  public LayoutInflater az() {
    return LayoutInflater.from(hostActivity);
  }

  public View getView() {
    return view;
  }

  private FragmentHost childHost;

  /** The host activity's context; fails when the fragment isn't attached. */
  public Context requireContext() {
    Context context = getContext();
    if (context == null) {
      throw new IllegalStateException("Fragment " + this + " not attached to a context.");
    }
    return context;
  }

  public Context F() {
    return requireContext();
  }

  public Context B() {
    return requireContext();
  }

  /** The string resource, formatted with the arguments (getString). */
  public String H(int resId, Object... formatArgs) {
    return requireContext().getString(resId, formatArgs);
  }

  /**
   * The host of this fragment's child fragments: their views go into containers in this
   * fragment's view, and they follow this fragment's state.
   */
  public FragmentHost getChildFragmentManager() {
    if (childHost == null) {
      childHost = new FragmentHost(hostActivity, this);
    }
    return childHost;
  }

  public FragmentHost J() {
    return getChildFragmentManager();
  }

  /** Whether the fragment is in its host: attached and not yet destroyed. */
  public boolean isAdded() {
    return hostActivity != null && lifecycle.state.isAtLeast(LifecycleState.CREATED);
  }

  public boolean K() {
    return isAdded();
  }

  // Versions of the callers name the lifecycle methods readably or by short names (onAttach f()
  // and V(), onCreate h(), onGetLayoutInflater k(), onCreateView X(), onStart o(), onResume ab(),
  // onPause ad(), onDestroyView r()); the host calls the readable one, which calls the short one.
  public void onAttach(Context context) {
    f(context);
  }

  public void f(Context context) {
    if (hostActivity != null) {
      onAttach(hostActivity);
    }
  }

  public void onAttach(Activity activity) {
    V(activity);
  }

  public void V(Activity activity) {}

  public void onCreate(Bundle savedInstanceState) {
    h(savedInstanceState);
  }

  public void h(Bundle savedInstanceState) {}

  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return k(savedInstanceState);
  }

  public LayoutInflater k(Bundle savedInstanceState) {
    return az();
  }

  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return X(inflater, container, savedInstanceState);
  }

  public View X(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return contentLayoutId != 0 ? inflater.inflate(contentLayoutId, container, false) : null;
  }

  public void onStart() {
    o();
    Y();
  }

  public void o() {}

  public void onResume() {
    ab();
  }

  public void ab() {}

  public void onPause() {
    ad();
  }

  public void ad() {}

  public void onStop() {
    X();
  }

  public void onDestroyView() {
    r();
  }

  public void r() {}

  public void onDestroy() {}

  public void onDetach() {}

  /** Starts an activity whose result comes back to onActivityResult under the request code. */
  public void startActivityForResult(android.content.Intent intent, int requestCode) {
    C().startActivityFromFragment(this, intent, requestCode);
  }

  /** Told the result of an activity this fragment started. */
  public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {}

  /** The factory that builds this fragment's view models: each through its no-argument constructor. */
  public ViewModelFactory getViewModelFactory() {
    return new ViewModelFactory() {
      @Override
      public BaseViewModel create(Class modelClass) {
        try {
          return (BaseViewModel) modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
          throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
      }
    };
  }

  /** The factory that view models of this fragment are built with unless another is given. */
  public ViewModelFactory getDefaultViewModelProviderFactory() {
    return u();
  }

  public ViewModelFactory u() {
    return getViewModelFactory();
  }

  @Override
  public ObservableLifecycle getLifecycle() {
    return lifecycle;
  }

  @Override
  public HostViewModelStore getHostViewModelStore() {
    return viewModelStore;
  }

  /** Called by the {@link FragmentHost} that adds this fragment. */
  public final void attachTo(Activity activity, ViewGroup container) {
    this.hostActivity = activity;
    this.container = container;
    M = container;
  }

  // The fragment library's internals as MultiDexHelper reads them: the container M, the animation
  // info Q (cp; null until a transition is set) and the next animation's resource, an() and ao().
  public ViewGroup M;
  public cp Q;
  private int nextAnim;

  public int an() {
    return nextAnim;
  }

  public void ao(int nextAnim) {
    this.nextAnim = nextAnim;
  }

  /** Called by the {@link FragmentHost}: moves this fragment up or down to the given state. */
  public final void moveToState(LifecycleState target) {
    LifecycleState state = lifecycle.state;
    while (state.compareTo(target) < 0 && state != LifecycleState.DESTROYED) {
      switch (state) {
        case INITIALIZED:
          onAttach((Context) hostActivity);
          onCreate(null);
          lifecycle.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
          viewLifecycle = new ObservableLifecycle(viewLifecycleOwner);
          view = onCreateView(onGetLayoutInflater(null), container, null);
          if (view != null && container != null) {
            container.addView(view);
          }
          if (view != null) {
            onViewCreated(view, null);
            viewLifecycle.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
          }
          break;
        case CREATED:
          onStart();
          lifecycle.handleLifecycleEvent(LifecycleEvent.ON_START);
          moveView(LifecycleEvent.ON_START);
          break;
        default:
          onResume();
          lifecycle.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
          moveView(LifecycleEvent.ON_RESUME);
          break;
      }
      state = lifecycle.state;
    }
    while (state.compareTo(target) > 0 && state != LifecycleState.INITIALIZED) {
      switch (state) {
        case RESUMED:
          moveView(LifecycleEvent.ON_PAUSE);
          lifecycle.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
          onPause();
          break;
        case STARTED:
          moveView(LifecycleEvent.ON_STOP);
          lifecycle.handleLifecycleEvent(LifecycleEvent.ON_STOP);
          onStop();
          break;
        default:
          moveView(LifecycleEvent.ON_DESTROY);
          onDestroyView();
          if (view != null && container != null) {
            container.removeView(view);
          }
          view = null;
          lifecycle.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
          onDestroy();
          viewModelStore.clear();
          onDetach();
          break;
      }
      state = lifecycle.state;
    }
  }

  /** The lifecycle of this fragment's current view, which ends when the view is destroyed. */
  public LifecycleHolder getViewLifecycleOwner() {
    return viewLifecycleOwner;
  }

  // Tells the view's lifecycle of an event of the fragment's, once the view has been created.
  private void moveView(LifecycleEvent event) {
    if (viewLifecycle.state != LifecycleState.INITIALIZED) {
      viewLifecycle.handleLifecycleEvent(event);
    }
  }

  // Members the Data tab's fragments call (dataviz).
  // Members the your-data pages and survey details call (yourdata): onStart Y(), onStop X(),
  // onViewCreated an(), the child fragment host D(), the resources x() and the inflater Q().
  public void Y() {}

  public void X() {}

  public void onViewCreated(View view, Bundle savedInstanceState) {
    an(view);
  }

  public void an(View view) {}

  public FragmentHost D() {
    return getChildFragmentManager();
  }

  public android.content.res.Resources x() {
    return requireContext().getResources();
  }

  public LayoutInflater Q() {
    return onGetLayoutInflater(null);
  }

  /** The fragment whose child this one is, or null for an activity's own fragment. */
  public Fragment parentFragment;

  public Fragment getParentFragment() {
    return parentFragment;
  }

  public Bundle getArguments() {
    return mArguments;
  }

  /** The host activity; fails when the fragment isn't attached. */
  public BaseCompatActivity requireActivity() {
    return C();
  }

  /** The host activity, as other versions of the callers name it. */
  public BaseCompatActivity requireParentActivity() {
    return C();
  }

  private Object enterTransition;

  /** The transition that shows this fragment's view; the stand-in shows it at once. */
  public void setEnterTransition(Object transition) {
    enterTransition = transition;
  }

  public Object getEnterTransition() {
    return enterTransition;
  }

  /** Holds back the enter transition until the view is ready; the stand-in runs none. */
  public void postponeEnterTransition() {}

  public void startLoading() {
    postponeEnterTransition();
  }

  public void startActivity(android.content.Intent intent) {
    requireContext().startActivity(intent);
  }

  public String getString(int resId, Object... formatArgs) {
    return requireContext().getString(resId, formatArgs);
  }

  /** The host activity, as the address search's fragment names it. */
  public BaseCompatActivity getHostActivity() {
    return C();
  }

  /** getString under the name the setup group calls. */
  public String G(int resId) {
    return getString(resId);
  }

  // Members the data pages' surveys and signal details call (pages2): the context w().
  public Context w() {
    return requireContext();
  }
}
