package unnamed;

import java.util.function.Function;

/** Makes the FaQueryConfig of one query config proto of a study's group. */
final class FeatureFilterMapper implements Function {
  private final String study;

  FeatureFilterMapper(String study) {
    this.study = study;
  }

  @Override
  public final Object apply(Object queryConfig) {
    return FaQueryConfig.fromProto(study, (QueryConfigProto) queryConfig);
  }
}
