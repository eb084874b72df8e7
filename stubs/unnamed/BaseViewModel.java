package unnamed;

/**
 * Stand-in for the lifecycle library's ViewModel: an object kept in a {@link HostViewModelStore}
 * for as long as its owner lives, across configuration changes, and told when it is dropped.
 */
public abstract class BaseViewModel {
  /** Called once when the store that holds this view model is cleared. */
  protected void onCleared() {}

  final void clear() {
    onCleared();
  }
}
