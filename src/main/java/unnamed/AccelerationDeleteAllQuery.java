/*
 * Supplies the SQL that removes every acceleration row, with no bound parameters.
 */
package unnamed;

final class AccelerationDeleteAllQuery extends EntityAdapter {
  public AccelerationDeleteAllQuery(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM AccelerationEntity";
  }
}
