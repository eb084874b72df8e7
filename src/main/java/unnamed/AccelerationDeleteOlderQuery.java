/*
 * Supplies the one-parameter delete; rows whose timestamp equals the bound value are kept.
 */
package unnamed;

final class AccelerationDeleteOlderQuery extends EntityAdapter {
  public AccelerationDeleteOlderQuery(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM AccelerationEntity WHERE timestamp < ?";
  }
}
