package unnamed;

/** Stand-in for the lifecycle library's ViewModelStoreOwner: an activity or fragment. */
public interface HostViewModelStoreOwner {
  HostViewModelStore getHostViewModelStore();
}
