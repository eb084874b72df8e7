package unnamed;

/** Stand-in for the navigation library's NavOptions: what to pop before navigating. */
public final class NavOptions {
  /** The destination popped back to before navigating, 0 for none. */
  public final int popUpToId;
  /** Whether the popUpToId destination is popped too. */
  public final boolean popUpToInclusive;

  NavOptions(int popUpToId, boolean popUpToInclusive) {
    this.popUpToId = popUpToId;
    this.popUpToInclusive = popUpToInclusive;
  }
}
