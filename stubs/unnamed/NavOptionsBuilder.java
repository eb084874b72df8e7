package unnamed;

/** Stand-in for the navigation library's NavOptions.Builder. */
public final class NavOptionsBuilder {
  private int popUpToId;
  private boolean popUpToInclusive;

  /** Pops the back stack to the given destination, and that too when inclusive, first. */
  public NavOptionsBuilder setPopUpTo(int destinationId, boolean inclusive) {
    popUpToId = destinationId;
    popUpToInclusive = inclusive;
    return this;
  }

  public NavOptions build() {
    return new NavOptions(popUpToId, popUpToInclusive);
  }

  // The enter, exit, pop-enter and pop-exit animations, as versions of the callers set them (d, e,
  // f, g); the stand-in shows destinations without animating.
  public int d;
  public int e;
  public int f;
  public int g;

  public NavOptions a() {
    return build();
  }
}
