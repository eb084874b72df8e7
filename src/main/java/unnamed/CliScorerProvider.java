package unnamed;

/** Creates new {@link Scorer}s. */
public final class CliScorerProvider implements ism {

  @Override
  public final Object a() {
    return ScorerModule.cliScorer();
  }
}
