package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the lifecycle library's LifecycleRegistry: holds an owner's current state and tells
 * its observers of each event. A new observer is first brought up to the current state.
 */
public class ObservableLifecycle {
  public LifecycleState state = LifecycleState.INITIALIZED;
  private final LifecycleHolder owner;
  // Each observer with the state it has been told of so far.
  private final Map<LifecycleEventListener, LifecycleState> observers = new LinkedHashMap<>();

  public ObservableLifecycle(LifecycleHolder owner) {
    this.owner = owner;
  }

  public void addObserver(LifecycleEventListener observer) {
    if (observers.containsKey(observer)) {
      return;
    }
    LifecycleState observed = state == LifecycleState.DESTROYED
        ? LifecycleState.DESTROYED : LifecycleState.INITIALIZED;
    observers.put(observer, observed);
    while (observers.containsKey(observer) && observed.compareTo(state) < 0) {
      LifecycleEvent event = LifecycleEvent.upFrom(observed);
      observed = event.targetState;
      observers.put(observer, observed);
      observer.onStateChanged(owner, event);
    }
  }

  public void removeObserver(LifecycleEventListener observer) {
    observers.remove(observer);
  }

  /** Moves to the event's target state and tells every observer still registered. */
  public void handleLifecycleEvent(LifecycleEvent event) {
    state = event.targetState;
    for (LifecycleEventListener observer : new ArrayList<>(observers.keySet())) {
      if (observers.containsKey(observer) && observers.get(observer) != state) {
        observers.put(observer, state);
        observer.onStateChanged(owner, event);
      }
    }
  }
}
