package unnamed;

/** Stand-in for the activity-result library's ActivityResultCallback: told each parsed result. */
public interface ActivityResultCallback {
  // Versions of the callers name the method onActivityResult or a(); an implementation overrides
  // one of the two and the other answers the same.
  default void onActivityResult(Object result) {
    a(result);
  }

  default void a(Object result) {
    onActivityResult(result);
  }
}
