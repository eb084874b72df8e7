package unnamed;

/** Holds a selection's filter map together with the schema its criteria are checked against. */
final class SelectionSpec {
  public final ImmutableMap filters;
  public final PopulationHolder schema;

  public SelectionSpec(ImmutableMap filters, PopulationHolder schema) {
    this.filters = ImmutableMap.copyOf(filters);
    this.schema = schema;
  }
}
