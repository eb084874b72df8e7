package unnamed;

import j$.util.function.Function;
import j$.util.function.Function$$CC;

/**
 * Key function for the score map, returning the type of a SymptomScore. One shared instance.
 */
final class ScoreExtractor implements Function {
  static final Function INSTANCE = new ScoreExtractor();

  private ScoreExtractor() {}

  @Override
  public final Function andThen(Function function) {
    return Function$$CC.andThen$$dflt$$(this, function);
  }

  @Override
  public final Object apply(Object symptomScore) {
    return ((SymptomScore) symptomScore).scoreType;
  }

  public final Function compose(Function function) {
    return Function$$CC.compose$$dflt$$(this, function);
  }
}
