/*
 * Runs after a training start completes. It stores the population name as a new entity in one
 * database transaction and returns null.
 */
package unnamed;

import java.util.function.Function;

final class InsertPopulationTask implements Function {
  private final FederatedAnalyticsManager manager;
  
  private final String populationName;

  @Override
  public final Object apply(Object input) {
    FederatedAnalyticsManager federatedAnalyticsManager = this.manager;
    String str = this.populationName;
    // The input is only checked to be Void; its value is not used.
    Void unused = (Void)input;
    PopulationDao populationDao = federatedAnalyticsManager.database;
    FederatedAnalyticsPopulationEntity federatedAnalyticsPopulationEntity = FederatedAnalyticsPopulationEntity.create(str);
    // The DAO must be a FederatedAnalyticsPopulationDao, or this cast throws ClassCastException
    // before anything is written.
    FederatedAnalyticsPopulationDao federatedAnalyticsPopulationDao = (FederatedAnalyticsPopulationDao)populationDao;
    federatedAnalyticsPopulationDao.database.assertNotSuspended();
    federatedAnalyticsPopulationDao.database.beginTransaction();
    try {
      ((FederatedAnalyticsPopulationDao)populationDao).insertAdapter.insert(federatedAnalyticsPopulationEntity);
      ((FederatedAnalyticsPopulationDao)populationDao).database.setTransactionSuccessful();
      return null;
    } finally {
      // endTransaction runs even when the insert throws, so the transaction never stays open.
      federatedAnalyticsPopulationDao.database.endTransaction();
    } 
  }

  public InsertPopulationTask(FederatedAnalyticsManager manager, String populationName) {
    this.manager = manager;
    this.populationName = populationName;
  }
}
