/*
 * Implements the notification event store over a RoomDatabase: queryEvents builds a
 * three-parameter SELECT, turns each cursor row back into a NotificationEvent, and returns them
 * newest first, while insertEvent wraps one insert in a transaction. The constructor builds the
 * insertion adapter and the delete statements against the same database, and the database field is
 * public so NotificationEventQueryCallable can run queries through it. Stored codes are decoded
 * with TaskKind.fromCode, NotificationEventState.fromCode, ActionTypeMapper and NotificationCodec,
 * the reverse of what NotificationEventInsertionAdapter writes.
 */
package unnamed;

import android.database.Cursor;

import java.time.Instant;
import java.util.Optional;

import java.util.ArrayList;
import java.util.List;

public final class NotificationEventDaoImpl implements NotificationEventDao {
  /**
   * Public because NotificationEventQueryCallable reaches through the dao to query this database.
   */
  public final RoomDatabase database;
  private final InsertionAdapter insertionAdapter;
  /**
   * The delete statements share this dao's database and are exposed for callers that run them.
   */
  public final EntityAdapter deleteNotificationAndStateQuery;
  public final EntityAdapter deleteForExperimentStatement;
  public final EntityAdapter deleteBeforeTimestampQuery;

  public NotificationEventDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new NotificationEventInsertionAdapter(database);
    this.deleteNotificationAndStateQuery = new DeleteNotificationAndStateQuery(database);
    this.deleteForExperimentStatement = new DeleteExperimentIdQuery(database);
    new DeleteAllNotificationEventsQuery(database);
    this.deleteBeforeTimestampQuery = new DeleteBeforeTimestampQuery(database);
  }

  /**
   * Returns rows matching all three filters, ordered by timestamp descending so the newest event
   * comes first.
   */
  @Override
  public final List queryEvents(TaskKind format, String notificationId,
      NotificationEventState state) {
    // Acquired with a count of 3 to match the three placeholders; it is released in the finally
    // block below.
    RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
        "SELECT * FROM NotificationEventEntity WHERE state = ? AND notificationId = ? AND format"
            + " = ? ORDER BY timestamp DESC",
        3);
    // Placeholders are 1-based and bound in SQL order: state, then notificationId, then format,
    // each enum as its integer code.
    statement.bindLong(1, state.code);

    // A null notificationId is bound as SQL NULL rather than as a string.
    if (notificationId == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, notificationId);
    }
    statement.bindLong(3, format.getCode());

    // Run before querying so a call made while a transaction is suspended fails at once instead of
    // querying.
    database.assertNotSuspendingTransaction();
    Cursor cursor = database.query(statement);
    try {
      // Column positions are resolved by name once, before the loop, so every row reuses them.
      int idIndex =
          CursorUtil.g(cursor, "id");
      int timestampIndex =
          CursorUtil.g(cursor, "timestamp");
      int notificationIdIndex =
          CursorUtil.g(cursor, "notificationId");
      int formatIndex =
          CursorUtil.g(cursor, "format");
      int notificationTypeIndex =
          CursorUtil.g(cursor, "notificationType");
      int actionIndex =
          CursorUtil.g(cursor, "action");
      int stateIndex =
          CursorUtil.g(cursor, "state");
      int experimentIdIndex =
          CursorUtil.g(cursor, "experimentId");
      int contentIndex =
          CursorUtil.g(cursor, "content");
      // Presized to the cursor's row count, so adding every row needs no regrowth.
      ArrayList events = new ArrayList(cursor.getCount());
      while (cursor.moveToNext()) {
        long id = cursor.getLong(idIndex);
        // Timestamps are stored as epoch milliseconds, matching the toEpochMilli written by the
        // insertion adapter.
        Instant timestamp = Instant.ofEpochMilli(
            cursor.getLong(timestampIndex));
        String eventNotificationId = cursor.getString(notificationIdIndex);
        TaskKind eventFormat = TaskKind.fromCode(
            cursor.getInt(formatIndex));
        // The stored integer is the event's notificationType minus one, as written by the
        // insertion adapter; ActionTypeMapper turns that stored value into the type passed on.
        int notificationType =
            ActionTypeMapper.toNotificationType(
                cursor.getInt(notificationTypeIndex));
        Contact action = NotificationCodec.decodeAction(
            cursor.getString(actionIndex));
        // An unrecognized state code decodes to UNKNOWN_EVENT instead of failing.
        NotificationEventState eventState =
            NotificationEventState.fromCode(
                cursor.getInt(stateIndex));
        String experimentId = cursor.getString(experimentIdIndex);
        Optional content = NotificationCodec.decodeContent(
            cursor.getString(contentIndex));
        events.add(
            NotificationEvent.create(id, timestamp, eventNotificationId, eventFormat,
                notificationType, action, eventState, experimentId, content));
      }
      return events;
    } finally {
      cursor.close();
      statement.release();
    }
  }

  /**
   * Wraps the single insert in a transaction: success is marked only after insert returns, so if
   * insert throws, endTransaction in the finally block ends it without committing.
   */
  @Override
  public final void insertEvent(NotificationEvent event) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.insertionAdapter.insert(event);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }
}
