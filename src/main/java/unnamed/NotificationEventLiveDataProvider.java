/*
 * Creates a fresh NotificationEventLiveData from the provided repository on every get call, so
 * each call runs the query setup again.
 */
package unnamed;

/**
 * Provides NotificationEventLiveData item
 */
public final class NotificationEventLiveDataProvider implements DependencyProvider {

  private final DependencyProvider databaseProvider;

  public NotificationEventLiveDataProvider(DependencyProvider databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Object get() {
    CensusRepository database = (CensusRepository) databaseProvider.get();
    return new NotificationEventLiveData(database);
  }
}
