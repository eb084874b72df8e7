/*
 * Statement that empties the population table, removing every row regardless of name.
 */
package unnamed;

final class PopulationEntityDeleteAllQuery extends EntityAdapter {
  public PopulationEntityDeleteAllQuery(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM FederatedAnalyticsPopulationEntity";
  }
}
