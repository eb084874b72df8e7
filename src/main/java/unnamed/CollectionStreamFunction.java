package unnamed;

import java.util.function.Function;

/** Streams a set of features, e.g. the features eligible for measurement for a given date. */
final class CollectionStreamFunction implements Function<ImmutableSet, java.util.stream.Stream<Object>> {
  /**
   * Shared stateless instance that flatMap uses to turn each population set into one feature
   * stream.
   */
  static final CollectionStreamFunction INSTANCE = new CollectionStreamFunction();

  private CollectionStreamFunction() {
  }

  @Override
  public java.util.stream.Stream<Object> apply(final ImmutableSet populations) {
    return populations.stream();
  }
}
