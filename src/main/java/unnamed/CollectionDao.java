package unnamed;

/**
 * The data depot's table of federated-analytics queries that have run
 * (FederatedAnalyticsCollectionEntity). Its queries are run by CollectionQueryTracker's tasks
 * through the implementation's statements.
 */
public interface CollectionDao {
}
