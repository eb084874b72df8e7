package unnamed;

/**
 * Stand-in for the lifecycle library's Lifecycle.State: the states a lifecycle owner passes
 * through, in order.
 */
public enum LifecycleState {
  DESTROYED,
  INITIALIZED,
  CREATED,
  STARTED,
  RESUMED;

  public boolean isAtLeast(LifecycleState state) {
    return compareTo(state) >= 0;
  }
}
