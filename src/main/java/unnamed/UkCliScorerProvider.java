package unnamed;

/** Creates new {@link Scorer}s. */
public final class UkCliScorerProvider implements DependencyProvider {

  @Override
  public final Object a() {
    return ScorerModule.ukCliScorer();
  }
}
