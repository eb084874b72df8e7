/*
 * Supplies SQL that deletes notification event rows whose timestamp is strictly below the single
 * bound parameter.
 */
package unnamed;

final class DeleteBeforeTimestampQuery extends EntityAdapter {
  public DeleteBeforeTimestampQuery(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM NotificationEventEntity WHERE timestamp < ?";
  }
}
