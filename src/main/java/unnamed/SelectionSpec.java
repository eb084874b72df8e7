package unnamed;

/** Holds a selection's filter map together with the schema its criteria are checked against. */
final class SelectionSpec {
  public final ImmutableMap filters;
  public final PopulationHolder schema;
  // The feature providers of the schema, by feature name, as FeatureAvailabilityCheck reads them.
  public final ImmutableMap providers;

  public SelectionSpec(ImmutableMap filters, PopulationHolder schema) {
    this.filters = ImmutableMap.copyOf(filters);
    this.schema = schema;
    this.providers = schema.populations;
  }
}
