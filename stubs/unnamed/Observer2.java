package unnamed;

/**
 * Stand-in for the lifecycle library's Observer: told each value a {@link LiveData} holds.
 * Versions of the callers name the method onChanged, c(), update() or onResult(); an
 * implementation overrides one of them and the others answer the same. T is the type of the
 * values.
 */
public interface Observer2<T> {
  default void onChanged(T value) {
    c(value);
  }

  default void c(T value) {
    update(value);
  }

  default void update(T value) {
    onResult(value);
  }

  default void onResult(T value) {
    onEntryAdded(value);
  }

  /** The same, as the results page's observer (EntryAddCallback) names it. */
  default void onEntryAdded(T value) {
    onChanged(value);
  }
}
