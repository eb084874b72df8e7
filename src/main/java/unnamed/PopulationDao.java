package unnamed;

/**
 * The data depot's table of federated-analytics populations that training was started for
 * (FederatedAnalyticsPopulationEntity). Its queries are run by the manager's tasks through the
 * implementation's statements.
 */
public interface PopulationDao {
}
