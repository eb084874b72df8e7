/*
 * Supplies SQL that deletes notification event rows matching both bound parameters, with
 * notificationId first and state second.
 */
package unnamed;

final class DeleteNotificationAndStateQuery extends EntityAdapter {
  public DeleteNotificationAndStateQuery(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM NotificationEventEntity WHERE notificationId = ? AND state = ?";
  }
}
