package unnamed;

/**
 * The scorers of the respiratory study's symptom scores: the US CLI score follows the COVID-19
 * test result and the symptoms' match, the UK CLI score the UK risk model.
 */
public final class ScorerModule {
  private ScorerModule() {}

  public static Scorer cliScorer() {
    return new TestResultScorer();
  }

  public static Scorer ukCliScorer() {
    return new RiskPredictor();
  }
}
