/*
 * Turns a NotificationEvent into one INSERT on NotificationEventEntity: createQuery gives the
 * nine-column statement and bind fills its placeholders from the event's fields. Timestamps go in
 * as epoch milliseconds, enums as integer codes, the action as ISO-8859-1 text, and content
 * through NotificationCodec, matching what the dao and callable read back.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

final class NotificationEventInsertionAdapter extends InsertionAdapter {
  public NotificationEventInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // nullif turns an id of 0 into NULL, letting AUTOINCREMENT assign a new id; OR ABORT makes a
    // constraint violation abort this statement.
    return "INSERT OR ABORT INTO `NotificationEventEntity` (`id`,`timestamp`,"
        + "`notificationId`,`format`,`notificationType`,`action`,`state`,`experimentId`,"
        + "`content`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(SqliteStatement stmt, Object entity) {
    // The cast assumes every entity passed in is a NotificationEvent.
    NotificationEvent event = (NotificationEvent) entity;
    stmt.bindLong(1, event.eventId);
    // Stored as epoch milliseconds, which the readers rebuild with Instant.ofEpochMilli.
    stmt.bindLong(2, event.timestamp.toEpochMilli());
    String notificationId = event.notificationId;
    if (notificationId == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, notificationId);
    }
    stmt.bindLong(4, event.format.getCode());
    // A notification type of 0 means it was never set.
    int notificationType = event.notificationType;
    // Stored shifted down by one; for example a notificationType of 3 is written as 2.
    int storedType = notificationType - 1;
    if (notificationType != 0) {
      stmt.bindLong(5, storedType);
      Contact payload = event.action;
      // The action is stored as the payload bytes read as ISO-8859-1 text, one character a byte,
      // so any bytes read back as they were.
      String actionText = new String(payload.toByteArray(), StandardCharsets.ISO_8859_1);
      stmt.bindString(6, actionText);
      // The state's code is written, and NotificationEventState.fromCode reverses it on read.
      stmt.bindLong(7, event.state.code);
      String experimentId = event.experimentId;
      if (experimentId == null) {
        stmt.bindNull(8);
      } else {
        stmt.bindString(8, experimentId);
      }
      // An empty content Optional is written as an empty string, not as NULL.
      String contentText =
          (String) event.content.map(NotificationCodec.contentToString).orElse("");
      if (contentText == null) {
        stmt.bindNull(9);
      } else {
        stmt.bindString(9, contentText);
      }
    } else {
      throw null;
    }
  }
}
