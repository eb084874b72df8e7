package unnamed;

import android.content.Context;

/** Creates a DozeModeDataSource from its dependencies. */
public final class DozeModeDataSourceProvider implements DependencyProvider {
  private final DependencyProvider contextProvider;
  private final DependencyProvider eventStoreProvider;

  public DozeModeDataSourceProvider(DependencyProvider contextProvider, DependencyProvider eventStoreProvider) {
    this.contextProvider = contextProvider;
    this.eventStoreProvider = eventStoreProvider;
  }

  @Override
  public final Object get() {
    // Builds a new data source on every call. The context provider must be an ApplicationContextFactory, or the
    // cast throws ClassCastException.
    Context context = ((ApplicationContextFactory) contextProvider).get();
    CensusRepository eventStore = (CensusRepository) eventStoreProvider.get();
    return new DozeModeDataSource(context, eventStore);
  }
}
