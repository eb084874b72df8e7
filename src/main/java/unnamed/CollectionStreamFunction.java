package unnamed;

import j$.util.Collection$$Dispatch;
import j$.util.function.Function;

/** Streams a set of features, e.g. the features eligible for measurement for a given date. */
final class CollectionStreamFunction implements Function<DiagnosisMethodCodec, j$.util.stream.Stream<Object>> {
  /**
   * Shared stateless instance that flatMap uses to turn each population set into one feature
   * stream.
   */
  static final CollectionStreamFunction INSTANCE = new CollectionStreamFunction();

  private CollectionStreamFunction() {
  }

  @Override
  public j$.util.stream.Stream<Object> apply(final DiagnosisMethodCodec populations) {
    return Collection$$Dispatch.stream(populations);
  }
}
