/*
 * Statement deleting population rows whose name equals the single bound argument.
 */
package unnamed;

final class PopulationEntityDeleteByName extends EntityAdapter {
  public PopulationEntityDeleteByName(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM FederatedAnalyticsPopulationEntity WHERE name = ?";
  }
}
