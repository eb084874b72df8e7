package unnamed;

/** Stand-in for the lifecycle library's Observer: told each value a {@link LiveData} holds. */
public interface Observer2 {
  void onChanged(Object value);
}
