package unnamed;

import java.util.function.Function;

/**
 * Runs after a training cancel completes. It deletes the population's row with the DAO's shared
 * deleteByName statement in one transaction and returns null.
 */
final class UpdatePopulationNameTask implements Function {
  private final FederatedAnalyticsManager manager;
  
  private final String populationName;

  @Override
  public final Object apply(Object input) {
    FederatedAnalyticsManager federatedAnalyticsManager = this.manager;
    String str = this.populationName;
    Void unused = (Void)input;
    PopulationDao populationDao = federatedAnalyticsManager.database;
    PopulationDao transactionDao = populationDao;
    FederatedAnalyticsPopulationDao federatedAnalyticsPopulationDao = (FederatedAnalyticsPopulationDao)populationDao;
    federatedAnalyticsPopulationDao.database.assertNotSuspended();
    SqliteStatement sqliteStatement = federatedAnalyticsPopulationDao.deleteByName.acquire();
    // A null name is bound as SQL NULL, because bindString is given only non-null values here.
    if (str == null) {
      sqliteStatement.bindNull(1);
    } else {
      sqliteStatement.bindString(1, str);
    } 
    // The parameter is bound before the transaction starts, so a failure while binding leaves no
    // transaction open.
    federatedAnalyticsPopulationDao.database.beginTransaction();
    try {
      // The success mark is set only if the delete returns normally; if it throws, endTransaction
      // runs without it.
      sqliteStatement.executeUpdateDelete();
      ((FederatedAnalyticsPopulationDao)transactionDao).database.setTransactionSuccessful();
      return null;
    } finally {
      federatedAnalyticsPopulationDao.database.endTransaction();
      // The statement goes back to deleteByName after the transaction ends, even on failure, so it
      // can be acquired again.
      federatedAnalyticsPopulationDao.deleteByName.release(sqliteStatement);
    } 
  }

  public UpdatePopulationNameTask(FederatedAnalyticsManager manager, String populationName) {
    this.manager = manager;
    this.populationName = populationName;
  }
}
