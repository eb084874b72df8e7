package unnamed;

import android.content.Context;

/** Creates a PhoneBootDataSource from its dependencies. */
public final class PhoneBootDataSourceProvider implements DependencyProvider {
  private final DependencyProvider contextProvider;

  private final DependencyProvider eventStoreProvider;

  public PhoneBootDataSourceProvider(DependencyProvider contextProvider, DependencyProvider eventStoreProvider) {
    this.contextProvider = contextProvider;
    this.eventStoreProvider = eventStoreProvider;
  }

  /**
   * Builds a new data source on every call. The context provider must be an ApplicationContextFactory, or the
   * cast throws ClassCastException.
   */
  @Override
  public final Object get() {
    Context context = ((ApplicationContextFactory) contextProvider).get();
    CensusRepository eventStore = (CensusRepository) eventStoreProvider.get();
    return new PhoneBootDataSource(context, eventStore);
  }
}
