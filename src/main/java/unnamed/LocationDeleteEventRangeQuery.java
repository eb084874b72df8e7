/*
 * Deletes location rows whose eventTimestamp lies between two bound values, with both ends
 * included.
 */
package unnamed;

final class LocationDeleteEventRangeQuery extends EntityAdapter {
  public LocationDeleteEventRangeQuery(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM LocationEntity WHERE eventTimestamp BETWEEN ? AND ?";
  }
}
