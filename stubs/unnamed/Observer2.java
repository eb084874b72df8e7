package unnamed;

/**
 * Stand-in for the lifecycle library's Observer: told each value a {@link LiveData} holds.
 * Versions of the callers name the method onChanged, c() or onResult(); an implementation
 * overrides one of them and the others answer the same.
 */
public interface Observer2<T> {
  default void onChanged(T value) {
    c(value);
  }

  default void c(T value) {
    onResult(value);
  }

  /** The same, as the feedback screen's observers name it. */
  default void onResult(T value) {
    onChanged(value);
  }
}
