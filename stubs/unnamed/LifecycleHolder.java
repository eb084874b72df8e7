package unnamed;

/** Stand-in for the lifecycle library's LifecycleOwner: an activity or fragment. */
public interface LifecycleHolder {
  ObservableLifecycle getLifecycle();
}
