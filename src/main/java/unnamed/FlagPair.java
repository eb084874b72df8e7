package unnamed;

/**
 * The two flags a score history carries while check-ins are folded in: first is hasHadCovid19,
 * second is hasHadCli.
 */
final class FlagPair {
  public final Object first;
  public final Object second;

  private FlagPair(Object first, Object second) {
    this.first = first;
    this.second = second;
  }

  static FlagPair of(Object first, Object second) {
    return new FlagPair(first, second);
  }
}
