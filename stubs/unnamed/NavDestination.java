package unnamed;

/** Stand-in for the navigation library's NavDestination: one screen of a navigation graph. */
public class NavDestination {
  public final int id;
  /** The label shown for the screen, or null. */
  public final CharSequence label;
  /** The fragment class shown for the screen, or null when it has none. */
  public final String className;

  public NavDestination(int id, CharSequence label, String className) {
    this.id = id;
    this.label = label;
    this.className = className;
  }
}
