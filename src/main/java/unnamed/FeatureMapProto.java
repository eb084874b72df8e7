package unnamed;

import java.util.Map;

/** Features of a query's examples, by name. */
public final class FeatureMapProto {
  public static final FeatureMapProto DEFAULT_INSTANCE = new FeatureMapProto();
  public Map features = Map.of();
}
