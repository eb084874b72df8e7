package unnamed;

import android.content.Context;

import com.google.android.apps.cerebra.dunlin.datadepot.db.DataDepotDatabase;

public final class DataDepotDaoFacadeFactory implements DependencyProvider {
  private final DependencyProvider contextProvider;

  private final DependencyProvider databaseProvider;

  public DataDepotDaoFacadeFactory(DependencyProvider contextProvider,
      DependencyProvider databaseProvider) {
    this.contextProvider = contextProvider;
    this.databaseProvider = databaseProvider;
  }

  /**
   * Every call builds a new facade, which checks the cleanup job again. contextProvider must be a
   * ApplicationContextFactory.
   */
  @Override
  public final Object get() {
    Context context = ((ApplicationContextFactory) contextProvider).get();
    DataDepotDatabase database = (DataDepotDatabase) databaseProvider.get();
    return new DataDepotDaoFacade(context, database);
  }
}
