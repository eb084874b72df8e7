package unnamed;

/** Creates new {@link Scorer}s. */
public final class CliScorerProvider implements DependencyProvider {

  @Override
  public final Object a() {
    return ScorerModule.cliScorer();
  }
}
