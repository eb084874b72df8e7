package unnamed;

import java.util.List;
import java.util.function.Function;

/**
 * Combines the answers of the required features' providers: a query is available only when every
 * required feature has data in its range that passes its filter.
 */
final class FeatureResultsFunction implements Function {
  static final Function INSTANCE = new FeatureResultsFunction();

  private FeatureResultsFunction() {}

  @Override
  public final Object apply(Object results) {
    return ((List) results).stream().allMatch(Boolean.TRUE::equals);
  }
}
