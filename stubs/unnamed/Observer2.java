package unnamed;

/**
 * Stand-in for the lifecycle library's Observer: told each value a {@link LiveData} holds.
 * Versions of the callers name the method onChanged or c(); an implementation overrides one of
 * the two and the other answers the same.
 */
public interface Observer2<T> {
  default void onChanged(T value) {
    c(value);
  }

  default void c(T value) {
    onChanged(value);
  }
}
