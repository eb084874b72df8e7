package unnamed;

import java.util.function.ToDoubleFunction;

/**
 * Score extractor used when summing a group of sessions.
 */
final class SessionCombinedScoreFunction implements ToDoubleFunction {
  static final ToDoubleFunction INSTANCE = new SessionCombinedScoreFunction();

  private SessionCombinedScoreFunction() {}

  @Override
  public double applyAsDouble(Object value) {
    return ((TypingSession) value).combinedScore;
  }
}
