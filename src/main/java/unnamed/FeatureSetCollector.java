package unnamed;

import java.util.stream.Collectors;

import java.util.Collection;
import java.util.List;

/** Compiles the set of features across all the provider streams, into a distinct set. */
final class FeatureSetCollector implements ResultTransform<List<DiagnosisMethodCodec>, DiagnosisMethodCodec> {
  static final ResultTransform<List<DiagnosisMethodCodec>, DiagnosisMethodCodec> INSTANCE =
      new FeatureSetCollector();

  private FeatureSetCollector() {}

  @Override
  public DiagnosisMethodCodec apply(List<DiagnosisMethodCodec> allFeatures) {
    // Null sets from providers are skipped. toSet collapses features reported by more than one
    // provider and keeps no order.
    return DiagnosisMethodCodec.ofCollection(
        (Collection) allFeatures.stream()
            .filter(NonNullFilter.IS_NON_NULL_PREDICATE)
            .flatMap(CollectionStreamFunction.INSTANCE)
            .collect(Collectors.toSet()));
  }
}
