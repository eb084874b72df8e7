package unnamed;

/** Stand-in for the lifecycle library's LifecycleEventObserver. */
public interface LifecycleEventListener {
  void onStateChanged(LifecycleHolder source, LifecycleEvent event);
}
