package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the lifecycle library's LiveData: a value holder that hands each new value to its
 * observers while their owner is at least STARTED, gives an observer that becomes active the
 * latest value it has not seen, and drops observers whose owner is destroyed.
 */
public class LiveData<T> {
  private static final Object NOT_SET = new Object();

  private final Map<Observer2, Binding> observers = new LinkedHashMap<>();
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private Object value = NOT_SET;
  private int version = -1;

  public Object getValue() {
    return value == NOT_SET ? null : value;
  }

  public void observe(LifecycleHolder owner, Observer2 observer) {
    if (owner.getLifecycle().state == LifecycleState.DESTROYED || observers.containsKey(observer)) {
      return;
    }
    Binding binding = new Binding(owner, observer);
    observers.put(observer, binding);
    owner.getLifecycle().addObserver(binding);
  }

  /** The same as observe, as versions of the callers name it. */
  public void b(LifecycleHolder owner, Observer2 observer) {
    observe(owner, observer);
  }

  /** Observes with no owner: the observer hears every value until it is removed. */
  public void observeForever(Observer2 observer) {
    observe(ALWAYS_RESUMED, observer);
  }

  // The owner of the observers added with observeForever: resumed from the start, never destroyed.
  private static final LifecycleHolder ALWAYS_RESUMED = new LifecycleHolder() {
    private final ObservableLifecycle lifecycle = new ObservableLifecycle(this);

    {
      lifecycle.state = LifecycleState.RESUMED;
    }

    @Override
    public ObservableLifecycle getLifecycle() {
      return lifecycle;
    }
  };

  public void removeObserver(Observer2 observer) {
    Binding binding = observers.remove(observer);
    if (binding != null) {
      binding.owner.getLifecycle().removeObserver(binding);
    }
  }

  public void removeObservers(LifecycleHolder owner) {
    for (Binding binding : new ArrayList<>(observers.values())) {
      if (binding.owner == owner) {
        removeObserver(binding.observer);
      }
    }
  }

  /** The same as removeObservers, as the feedback screen names it. */
  public void refresh(LifecycleHolder owner) {
    removeObservers(owner);
  }

  protected void setValue(Object value) {
    this.value = value;
    version++;
    for (Binding binding : new ArrayList<>(observers.values())) {
      binding.deliver();
    }
  }

  /** Sets the value on the main thread, from any thread. */
  protected void postValue(Object value) {
    mainHandler.post(() -> setValue(value));
  }

  /** One observer tied to its owner's lifecycle. */
  private final class Binding implements LifecycleEventListener {
    final LifecycleHolder owner;
    final Observer2 observer;
    int lastVersion = -1;

    Binding(LifecycleHolder owner, Observer2 observer) {
      this.owner = owner;
      this.observer = observer;
    }

    void deliver() {
      if (observers.get(observer) != this
          || !owner.getLifecycle().state.isAtLeast(LifecycleState.STARTED)
          || lastVersion >= version) {
        return;
      }
      lastVersion = version;
      observer.onChanged(value);
    }

    @Override
    public void onStateChanged(LifecycleHolder source, LifecycleEvent event) {
      if (event == LifecycleEvent.ON_DESTROY) {
        removeObserver(observer);
      } else {
        deliver();
      }
    }
  }

  // Versions of the callers name getValue h(), observeForever c() and removeObserver d().
  public Object h() {
    return getValue();
  }

  public void c(Observer2 observer) {
    observeForever(observer);
  }

  public void d(Observer2 observer) {
    removeObserver(observer);
  }

  // removeObservers under the name the intake detail page calls (yourdata).
  public void e(LifecycleHolder owner) {
    removeObservers(owner);
  }

  /** postValue under the name other versions of the callers use: from any thread. */
  public void f(Object value) {
    postValue(value);
  }
}
