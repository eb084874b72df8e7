/*
 * Builds per-group maps of feature filters from a FederatedAnalyticsConfiguration: the common
 * features go under "common" and each configured feature group under its own name. fromFeatureList
 * keys a group's mapped features by the value ValueExtractor2 returns. buildAll then merges every
 * group's entries into one map.
 */
package unnamed;

import java.util.function.Function;
import java.util.stream.Collectors;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class FeatureCriteriaMap {
  public static final ImmutableMap ARI_STUDY =
      ImmutableMap.of("ari", "respiratory_study");
  public final ImmutableMap config;

  public FeatureCriteriaMap(FederatedAnalyticsConfiguration selectionConfig) {
    ImmutableMap.Builder builder = new ImmutableMap.Builder();
    builder.put("common",
        fromFeatureList("common", selectionConfig.commonFeatures));
    if (!Collections.unmodifiableMap(selectionConfig.featureGroups).isEmpty()) {
      builder.putAll((Map) Collections.unmodifiableMap(selectionConfig.featureGroups).entrySet().stream().collect(
              Collectors.toMap(EntryKeyFunction2.INSTANCE, ValueMapper.INSTANCE)));
    }
    this.config = builder.build();
  }

  static ImmutableMap fromFeatureList(String name, List featureList) {
    return ImmutableMap.copyOf((Map) featureList.stream().map(new FeatureFilterMapper(name)).collect(
            Collectors.toMap(ValueExtractor2.INSTANCE,
            Function.identity())));
  }

  final ImmutableMap buildAll() {
    // Flattens each group's entries into one map; a key found in two groups makes Collectors.toMap
    // throw IllegalStateException.
    return ImmutableMap.copyOf((Map) this.config.values().stream().map(EntrySetExtractor.INSTANCE).flatMap(
            SetStreamFunction.INSTANCE).collect(Collectors.toMap(
                EntryKeyFunction2.INSTANCE,
                EntryValueFunction2.INSTANCE)));
  }
}
