package unnamed;

import java.util.function.Function;

/** The query configs of one study's group; a study without a group has none. */
final class FeatureMapFunction implements Function {
  private final FeatureCriteriaMap criteria;

  FeatureMapFunction(FeatureCriteriaMap criteria) {
    this.criteria = criteria;
  }

  @Override
  public final Object apply(Object study) {
    return ImmutableList.copyOf(((ImmutableMap) criteria.config.getOrDefault(study, ImmutableMap.of())).values());
  }
}
