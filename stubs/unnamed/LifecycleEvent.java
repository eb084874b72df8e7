package unnamed;

/**
 * Stand-in for the lifecycle library's Lifecycle.Event: the events that move an owner from one
 * {@link LifecycleState} to the next.
 */
public enum LifecycleEvent {
  ON_CREATE(LifecycleState.CREATED),
  ON_START(LifecycleState.STARTED),
  ON_RESUME(LifecycleState.RESUMED),
  ON_PAUSE(LifecycleState.STARTED),
  ON_STOP(LifecycleState.CREATED),
  ON_DESTROY(LifecycleState.DESTROYED);

  /** The state an owner is in right after this event. */
  public final LifecycleState targetState;

  LifecycleEvent(LifecycleState targetState) {
    this.targetState = targetState;
  }

  /** The event that brings an owner up from the given state, or null from RESUMED. */
  static LifecycleEvent upFrom(LifecycleState state) {
    switch (state) {
      case INITIALIZED:
        return ON_CREATE;
      case CREATED:
        return ON_START;
      case STARTED:
        return ON_RESUME;
      default:
        return null;
    }
  }
}
