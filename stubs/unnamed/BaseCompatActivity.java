package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the support library's AppCompatActivity: an activity with a lifecycle that
 * observers follow, view models kept across configuration changes, fragments that follow its
 * state, a toolbar as its action bar, and activity results handed to registered callbacks.
 */
public class BaseCompatActivity extends Activity implements LifecycleHolder, HostViewModelStoreOwner {
  private final ObservableLifecycle lifecycle = new ObservableLifecycle(this);
  private final FragmentHost fragmentHost = new FragmentHost(this);
  private final Map<Integer, ResultRegistration> registrations = new HashMap<>();
  // Launchers registered in the same order get the same request codes in a recreated activity.
  private int nextRequestCode = 0x10000;
  private HostViewModelStore viewModelStore;
  // Activities started by fragments, by request code: the fragment and its own request code.
  private final Map<Integer, Object[]> fragmentRequests = new HashMap<>();
  private int nextFragmentRequestCode = 0x20000;

  @Override
  public ObservableLifecycle getLifecycle() {
    return lifecycle;
  }

  @Override
  public HostViewModelStore getHostViewModelStore() {
    if (viewModelStore == null) {
      Object retained = getLastNonConfigurationInstance();
      viewModelStore =
          retained instanceof HostViewModelStore ? (HostViewModelStore) retained : new HostViewModelStore();
    }
    return viewModelStore;
  }

  @Override
  public Object onRetainNonConfigurationInstance() {
    return getHostViewModelStore();
  }

  public FragmentHost getSupportFragmentManager() {
    return fragmentHost;
  }

  public void setSupportActionBar(Toolbar toolbar) {
    setActionBar(toolbar);
  }

  public FragmentHost g() {
    return getSupportFragmentManager();
  }

  public void j(Toolbar toolbar) {
    setSupportActionBar(toolbar);
  }

  /** The action bar (the toolbar once one is set), or null when the activity has none. */
  public kn i() {
    return getActionBar() == null ? null : new kn(getActionBar());
  }

  public void setAppBarToolbar(Toolbar toolbar) {
    setSupportActionBar(toolbar);
  }

  public kn getAppBar() {
    return i();
  }

  public FragmentHost getPageManager() {
    return getSupportFragmentManager();
  }

  public kn getActionBarController() {
    return i();
  }

  public void setActionBarToolbar(Toolbar toolbar) {
    setSupportActionBar(toolbar);
  }

  public FragmentHost getFragmentHost() {
    return getSupportFragmentManager();
  }

  public HostViewModelStore aY() {
    return getHostViewModelStore();
  }

  /**
   * The activity's default view-model factory: builds a view model through its no-argument
   * constructor.
   */
  public ViewModelFactory m() {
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

  public ActivityLauncher n(ActivityResultContract contract, ActivityResultCallback callback) {
    return registerForActivityResult(contract, callback);
  }

  /** Registers a contract and its callback; must happen before the activity is started. */
  public ActivityLauncher registerForActivityResult(
      ActivityResultContract contract, ActivityResultCallback callback) {
    if (lifecycle.state.isAtLeast(LifecycleState.STARTED)) {
      throw new IllegalStateException(
          this + " is attempting to register while current state is " + lifecycle.state
              + ". Registration must happen before the activity is started.");
    }
    ResultRegistration registration = new ResultRegistration(nextRequestCode++, contract, callback);
    registrations.put(registration.requestCode, registration);
    return registration;
  }

  /**
   * Starts an activity for a fragment: its result goes to the fragment's onActivityResult under
   * the fragment's request code.
   */
  public void startActivityFromFragment(android.support.v4.app.Fragment fragment, Intent intent, int requestCode) {
    int code = nextFragmentRequestCode++;
    fragmentRequests.put(code, new Object[] {fragment, requestCode});
    startActivityForResult(intent, code);
  }

  /**
   * Registers a fragment's contract and callback: a fragment registers while it is created, which
   * may be after its activity started.
   */
  public ActivityLauncher registerForFragment(
      ActivityResultContract contract, ActivityResultCallback callback) {
    ResultRegistration registration = new ResultRegistration(nextRequestCode++, contract, callback);
    registrations.put(registration.requestCode, registration);
    return registration;
  }

  /** A permission request's intent asks the system for its permissions instead of starting. */
  @Override
  public void startActivityForResult(Intent intent, int requestCode) {
    if (RequestPermissionContract.ACTION.equals(intent.getAction())) {
      requestPermissions(intent.getStringArrayExtra(RequestPermissionContract.EXTRA_PERMISSIONS), requestCode);
      return;
    }
    super.startActivityForResult(intent, requestCode);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    ResultRegistration registration = registrations.get(requestCode);
    if (registration == null) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      return;
    }
    Intent data = new Intent()
        .putExtra(RequestPermissionContract.EXTRA_PERMISSIONS, permissions)
        .putExtra(RequestPermissionContract.EXTRA_GRANT_RESULTS, grantResults);
    registration.callback.onActivityResult(registration.contract.parseResult(RESULT_OK, data));
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    Object[] fragmentRequest = fragmentRequests.remove(requestCode);
    if (fragmentRequest != null) {
      ((android.support.v4.app.Fragment) fragmentRequest[0]).onActivityResult((Integer) fragmentRequest[1], resultCode, data);
      return;
    }
    ResultRegistration registration = registrations.get(requestCode);
    if (registration == null) {
      super.onActivityResult(requestCode, resultCode, data);
      return;
    }
    registration.callback.onActivityResult(registration.contract.parseResult(resultCode, data));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    lifecycle.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
    fragmentHost.moveToState(LifecycleState.CREATED);
  }

  @Override
  protected void onStart() {
    super.onStart();
    lifecycle.handleLifecycleEvent(LifecycleEvent.ON_START);
    fragmentHost.moveToState(LifecycleState.STARTED);
  }

  @Override
  protected void onResume() {
    super.onResume();
    lifecycle.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
    fragmentHost.moveToState(LifecycleState.RESUMED);
  }

  @Override
  protected void onPause() {
    fragmentHost.moveToState(LifecycleState.STARTED);
    lifecycle.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
    super.onPause();
  }

  @Override
  protected void onStop() {
    fragmentHost.moveToState(LifecycleState.CREATED);
    lifecycle.handleLifecycleEvent(LifecycleEvent.ON_STOP);
    super.onStop();
  }

  @Override
  protected void onDestroy() {
    fragmentHost.moveToState(LifecycleState.DESTROYED);
    lifecycle.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
    if (viewModelStore != null && !isChangingConfigurations()) {
      viewModelStore.clear();
    }
    super.onDestroy();
  }

  /** Back first undoes the last fragment step put on the back stack; without one, finishes. */
  @Override
  public void onBackPressed() {
    if (!fragmentHost.popBackStackImmediate()) {
      super.onBackPressed();
    }
  }

  /** One registered contract: launches through startActivityForResult under its request code. */
  private final class ResultRegistration extends ActivityLauncher {
    final int requestCode;
    final ActivityResultContract contract;
    final ActivityResultCallback callback;

    ResultRegistration(int requestCode, ActivityResultContract contract, ActivityResultCallback callback) {
      this.requestCode = requestCode;
      this.contract = contract;
      this.callback = callback;
    }

    @Override
    public void launch(Object input) {
      if (registrations.get(requestCode) != this) {
        throw new IllegalStateException("Launcher has been unregistered");
      }
      startActivityForResult(contract.createIntent(BaseCompatActivity.this, input), requestCode);
    }

    @Override
    public void unregister() {
      registrations.remove(requestCode);
    }
  }

  /**
   * Inflates a layout's fragment tag (android:name or class, android:id): the fragment is added to
   * this activity's fragments and its view stands in the layout.
   */
  @Override
  public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
    if (!"fragment".equals(name)) {
      return super.onCreateView(parent, name, context, attrs);
    }
    String androidNs = "http://schemas.android.com/apk/res/android";
    String className = attrs.getAttributeValue(androidNs, "name");
    if (className == null) {
      className = attrs.getAttributeValue(null, "class");
    }
    int id = attrs.getAttributeResourceValue(androidNs, "id", View.NO_ID);
    try {
      Fragment fragment = (Fragment) Class.forName(className).getDeclaredConstructor().newInstance();
      View view = getSupportFragmentManager().addFromLayout(id, fragment);
      view.setId(id);
      return view;
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Unable to instantiate fragment " + className, e);
    }
  }
}
