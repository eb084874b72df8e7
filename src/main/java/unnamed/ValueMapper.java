package unnamed;

import java.util.List;
import java.util.Map;
import java.util.function.Function;

/** Makes the query configs of one feature group, keyed by full name, from its map entry. */
final class ValueMapper implements Function {
  static final Function INSTANCE = new ValueMapper();

  private ValueMapper() {}

  @Override
  public final Object apply(Object entry) {
    Map.Entry group = (Map.Entry) entry;
    return FeatureCriteriaMap.fromFeatureList((String) group.getKey(), (List) group.getValue());
  }
}
