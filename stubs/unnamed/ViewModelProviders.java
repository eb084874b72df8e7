package unnamed;

/**
 * Stand-in for the lifecycle library's ViewModelProviders: the view-model provider of a fragment
 * or activity, building with the given factory (of, or b as other versions of the callers name
 * it).
 */
public final class ViewModelProviders {
  private ViewModelProviders() {}

  public static ViewModelProvider of(HostViewModelStoreOwner owner, ViewModelFactory factory) {
    return new ViewModelProvider(owner, factory);
  }

  public static ViewModelProvider b(HostViewModelStoreOwner owner, ViewModelFactory factory) {
    return of(owner, factory);
  }
}
