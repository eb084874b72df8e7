package unnamed;

public final class ParticipantInfoCardFactory implements ism {
  
  private final jnf cardHelperProvider;
  
  private final jnf cardMapProvider;
  
  private final jnf resourcesProvider;

  public ParticipantInfoCardFactory(jnf cardHelperProvider, jnf cardMapProvider, jnf resourcesProvider) {
    this.cardHelperProvider = cardHelperProvider;
    this.cardMapProvider = cardMapProvider;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Creates a new card per call. cardMapProvider must be a StudyMapFactory, or the cast throws.
   */
  @Override
  public final Object a() {
    return new ParticipantInfoCard((DataRefresher) cardHelperProvider.a(), ((StudyMapFactory) cardMapProvider).a(), (AbstractEventLogger) resourcesProvider.a());
  }
}
