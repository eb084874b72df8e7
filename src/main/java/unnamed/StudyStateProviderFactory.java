/*
 * Creates a new RespiratoryFaStateUpdateTask on each get from the FederatedAnalyticsManager and
 * DataSourceContext that its two providers supply.
 */
package unnamed;

public final class StudyStateProviderFactory implements DependencyProvider {
  private final DependencyProvider cpgProvider;
  private final DependencyProvider ibqProvider;

  public StudyStateProviderFactory(DependencyProvider cpgProvider,
      DependencyProvider ibqProvider) {
    this.cpgProvider = cpgProvider;
    this.ibqProvider = ibqProvider;
  }

  @Override
  public final Object get() {
    // Both provider results are cast, so each provider must yield exactly these types.
    return new RespiratoryFaStateUpdateTask((FederatedAnalyticsManager) this.cpgProvider.get(),
        (DataSourceContext) this.ibqProvider.get());
  }
}
