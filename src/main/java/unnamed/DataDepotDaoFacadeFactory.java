package unnamed;

import android.content.Context;

import com.google.android.apps.cerebra.dunlin.datadepot.db.DataDepotDatabase;

public final class DataDepotDaoFacadeFactory implements Provider2 {
  private final DependencyProvider contextProvider;

  private final DependencyProvider databaseProvider;

  public DataDepotDaoFacadeFactory(DependencyProvider contextProvider,
      DependencyProvider databaseProvider) {
    this.contextProvider = contextProvider;
    this.databaseProvider = databaseProvider;
  }

  /**
   * Every call builds a new facade, which checks the cleanup job again. contextProvider must be a
   * ContextSource.
   */
  @Override
  public final Object get() {
    Context context = ((ContextSource) contextProvider).get();
    DataDepotDatabase database = (DataDepotDatabase) databaseProvider.get();
    return new DataDepotDaoFacade(context, database);
  }
}
