package unnamed;

import java.util.function.Function;

/**
 * A stateless singleton that maps a population entity to its name field. PopulationNamesLoader
 * uses it to turn table rows into names. andThen and compose only call the interface defaults.
 */
final class NameExtractor implements Function {
  static final Function instance = new NameExtractor();

  private NameExtractor() {}

  @Override
  public final Function andThen(Function function) {
    return Function.super.andThen(function);
  }
  
  @Override
  public final Object apply(Object entity) {
    return ((FederatedAnalyticsPopulationEntity) entity).name;
  }

  public final Function compose(Function function) {
    return Function.super.compose(function);
  }
}
