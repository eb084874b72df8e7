/*
 * Builds a new ParticipantInfoCard on each a() call from three providers, cast to DataRefresher,
 * StudyMapFactory and AbstractEventLogger.
 */
package unnamed;

public final class ParticipantInfoCardFactory implements DependencyProvider {
  
  private final DependencyProvider cardHelperProvider;
  
  private final DependencyProvider cardMapProvider;
  
  private final DependencyProvider resourcesProvider;

  public ParticipantInfoCardFactory(DependencyProvider cardHelperProvider, DependencyProvider cardMapProvider, DependencyProvider resourcesProvider) {
    this.cardHelperProvider = cardHelperProvider;
    this.cardMapProvider = cardMapProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public final Object a() {
    // cardMapProvider itself, not its result, is cast to StudyMapFactory, so any other provider
    // type throws ClassCastException.
    return new ParticipantInfoCard((DataRefresher) cardHelperProvider.a(), ((StudyMapFactory) cardMapProvider).a(), (AbstractEventLogger) resourcesProvider.a());
  }
}
