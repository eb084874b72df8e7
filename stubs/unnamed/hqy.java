package unnamed;

/** Stand-in for Guava's RegularImmutableMap: a is the empty ImmutableMap. */
public final class hqy {
  private hqy() {}

  public static final ImmutableMap a = ImmutableMap.of();
}
