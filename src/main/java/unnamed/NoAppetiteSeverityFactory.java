/*
 * Builds a SurveyQuestionDataSource for "no_appetite_severity" on demand, taking its five
 * dependencies from injected providers.
 */
package unnamed;

public final class NoAppetiteSeverityFactory implements DependencyProvider {

  /**
   * Stored without being called or checked for null.
   */
  private final DependencyProvider firstProvider;
  private final DependencyProvider secondProvider;
  private final DependencyProvider thirdProvider;
  private final DependencyProvider fourthProvider;
  private final DependencyProvider fifthProvider;

  public NoAppetiteSeverityFactory(
      DependencyProvider firstProvider,
      DependencyProvider secondProvider,
      DependencyProvider thirdProvider,
      DependencyProvider fourthProvider,
      DependencyProvider fifthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
  }

  /**
   * Java's left-to-right argument evaluation means the providers are queried first to fifth on
   * every call; a provider of the wrong type fails here with ClassCastException, and a fresh
   * instance is returned each time.
   */
  @Override
  public final Object create() {
    return new SurveyQuestionDataSource(
        (DataSourceContext) firstProvider.get(),
        (ModelOwner) secondProvider.get(),
        (Clock) thirdProvider.get(),
        (SurveyResultsSignal) fourthProvider.get(),
        "no_appetite_severity",
        (FirstLaunchFlags) fifthProvider.get());
  }
}
