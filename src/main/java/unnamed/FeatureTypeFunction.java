package unnamed;

import java.util.function.Function;

/** Picks a subpopulation's selection criteria, the value of the subpopulations map. */
final class FeatureTypeFunction implements Function {
  static final Function INSTANCE = new FeatureTypeFunction();

  private FeatureTypeFunction() {}

  @Override
  public final Object apply(Object subpopulation) {
    return ((SubpopulationProto) subpopulation).criteria;
  }
}
