/*
 * Builds a CompositeScorer whose base score comes from ClinicalCriteriaScorer, scaled by the CLI
 * and UK CLI scorers.
 */
package unnamed;

/** Creates new {@link Scorer}s. */
public final class CompositeScorerProvider implements DependencyProvider {

  @Override
  public final Object a() {
    return new CompositeScorer(
        new ClinicalCriteriaScorer(),
        ScorerModule.cliScorer(),
        ScorerModule.ukCliScorer());
  }
}
