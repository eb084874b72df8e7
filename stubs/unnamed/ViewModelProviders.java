package unnamed;

/**
 * Stand-in for the lifecycle library's ViewModelProviders: of() is the ViewModelProvider of a
 * fragment's or activity's view models, built with the given factory.
 */
public final class ViewModelProviders {
  private ViewModelProviders() {}

  public static ViewModelProvider of(HostViewModelStoreOwner owner, ViewModelFactory factory) {
    return new ViewModelProvider(owner, factory);
  }
}
