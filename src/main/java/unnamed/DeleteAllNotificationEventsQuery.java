/*
 * Supplies the SQL for a statement that deletes every row of the NotificationEventEntity table.
 */
package unnamed;

final class DeleteAllNotificationEventsQuery extends EntityAdapter {
  public DeleteAllNotificationEventsQuery(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM NotificationEventEntity";
  }
}
