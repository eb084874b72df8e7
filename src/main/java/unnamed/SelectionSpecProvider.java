package unnamed;

/**
 * Builds a new SelectionSpec from the filter map and a PopulationHolder on each call.
 * schemaProvider must be a PopulationHolderFactory, or the cast throws ClassCastException.
 */
public final class SelectionSpecProvider implements DependencyProvider {
  private final DependencyProvider filtersProvider;
  private final DependencyProvider schemaProvider;

  @Override
  public final SelectionSpec get() {
    ImmutableMap filters = (ImmutableMap) this.filtersProvider.get();
    PopulationHolder schema = ((PopulationHolderFactory) this.schemaProvider).get();
    SelectionSpec spec = new SelectionSpec(filters, schema);
    return spec;
  }

  public SelectionSpecProvider(DependencyProvider filtersProvider, DependencyProvider schemaProvider) {
    this.filtersProvider = filtersProvider;
    this.schemaProvider = schemaProvider;
  }
}
