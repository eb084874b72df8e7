package unnamed;

/**
 * Stand-in for the lifecycle library's ViewModelProvider: returns the owner's view model of a
 * class, building it with the factory the first time and keeping it in the owner's store.
 */
public class ViewModelProvider {
  private final HostViewModelStore store;
  private final ViewModelFactory factory;

  public ViewModelProvider(HostViewModelStoreOwner owner, ViewModelFactory factory) {
    this.store = owner.getHostViewModelStore();
    this.factory = factory;
  }

  /**
   * Builds with the owner's default factory: a fragment's getDefaultViewModelProviderFactory(), an
   * activity's m().
   */
  public ViewModelProvider(HostViewModelStoreOwner owner) {
    this(owner, owner instanceof android.support.v4.app.Fragment
        ? ((android.support.v4.app.Fragment) owner).getDefaultViewModelProviderFactory()
        : ((BaseCompatActivity) owner).m());
  }

  public ViewModelProvider(HostViewModelStore store, ViewModelFactory factory) {
    this.store = store;
    this.factory = factory;
  }

  public <T extends BaseViewModel> T a(Class<T> modelClass) {
    return get(modelClass);
  }

  @SuppressWarnings("unchecked")
  public <T extends BaseViewModel> T get(Class<T> modelClass) {
    String key = modelClass.getName();
    BaseViewModel viewModel = store.get(key);
    if (modelClass.isInstance(viewModel)) {
      return (T) viewModel;
    }
    viewModel = factory.create(modelClass);
    store.put(key, viewModel);
    return (T) viewModel;
  }
}
