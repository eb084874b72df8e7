/*
 * Assembles a new LocationUpdatesDataSource from three providers on every get call, so each caller
 * receives its own instance with its own interval state.
 */
package unnamed;

import android.content.Context;

/** Creates a LocationUpdatesDataSource from its dependencies. */
public final class LocationUpdatesDataSourceProvider implements DependencyProvider {
  private final DependencyProvider contextProvider;
  private final DependencyProvider eventStoreProvider;
  private final DependencyProvider preferencesProvider;

  public LocationUpdatesDataSourceProvider(DependencyProvider contextProvider, DependencyProvider eventStoreProvider, DependencyProvider preferencesProvider) {
    this.contextProvider = contextProvider;
    this.eventStoreProvider = eventStoreProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public final Object get() {
    // The context provider must be an ApplicationContextFactory to supply a typed Context; any
    // other provider type throws ClassCastException.
    Context context = ((ApplicationContextFactory) contextProvider).get();
    CensusRepository eventStore = (CensusRepository) eventStoreProvider.get();
    FirstLaunchFlags preferences = (FirstLaunchFlags) preferencesProvider.get();
    return new LocationUpdatesDataSource(context, eventStore, preferences);
  }
}
