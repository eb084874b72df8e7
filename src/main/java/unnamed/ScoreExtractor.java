/*
 * Maps a SymptomScore to its ScoreType. SymptomScoreMapper2 uses it as the key function when it
 * collects scores into a map.
 */
package unnamed;

import java.util.function.Function;

final class ScoreExtractor implements Function {
  static final Function INSTANCE = new ScoreExtractor();

  private ScoreExtractor() {}

  @Override
  public final Function andThen(Function function) {
    return Function.super.andThen(function);
  }

  @Override
  public final Object apply(Object symptomScore) {
    return ((SymptomScore) symptomScore).scoreType;
  }

  public final Function compose(Function function) {
    return Function.super.compose(function);
  }
}
