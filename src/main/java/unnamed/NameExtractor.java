package unnamed;

import j$.util.function.Function;
import j$.util.function.Function$$CC;

/**
 * Pulls the name field from each FederatedAnalyticsPopulationEntity, turning loaded rows into
 * names.
 */
final class NameExtractor implements Function {
  static final Function instance = new NameExtractor();

  private NameExtractor() {}

  @Override
  public final Function andThen(Function function) {
    return Function$$CC.andThen$$dflt$$(this, function);
  }
  
  @Override
  public final Object apply(Object entity) {
    return ((FederatedAnalyticsPopulationEntity) entity).name;
  }

  public final Function compose(Function function) {
    return Function$$CC.compose$$dflt$$(this, function);
  }
}
