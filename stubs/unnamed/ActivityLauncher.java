package unnamed;

/**
 * Stand-in for the activity-result library's ActivityResultLauncher: starts the activity of a
 * registered contract for the given input.
 */
public abstract class ActivityLauncher {
  public abstract void launch(Object input);

  public void b(Object input) {
    launch(input);
  }

  /** Drops the registration; later results are no longer delivered. */
  public abstract void unregister();
}
