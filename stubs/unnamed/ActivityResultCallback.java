package unnamed;

/** Stand-in for the activity-result library's ActivityResultCallback: told each parsed result. */
public interface ActivityResultCallback {
  void onActivityResult(Object result);
}
