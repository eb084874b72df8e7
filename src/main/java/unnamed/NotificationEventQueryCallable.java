/*
 * Runs a caller-supplied query against the dao's database and maps every row to a
 * NotificationEvent, using the same column lookups and decoders as
 * NotificationEventDaoImpl.queryEvents. call() closes the cursor but keeps the statement, so the
 * same callable can run its query more than once. The statement is released only in finalize, when
 * the callable is garbage-collected.
 */
package unnamed;

import android.database.Cursor;

import java.time.Instant;
import java.util.Optional;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class NotificationEventQueryCallable implements Callable {

  /**
   * Held only to reach its public database field.
   */
  final NotificationEventDaoImpl dao;
  /**
   * Owned by this callable: call() never releases it, and finalize does.
   */
  final RoomSQLiteQuery statement;

  /**
   * Release is tied to garbage collection, so the statement stays acquired for as long as the
   * callable is reachable.
   */
  @Override
  protected final void finalize() {
    this.statement.release();
  }

  public NotificationEventQueryCallable(NotificationEventDaoImpl dao,
      RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public final Object call() {
    // Unlike queryEvents, no assertNotSuspendingTransaction check runs before querying.
    Cursor cursor = this.dao.database.query(this.statement);
    try {
      // Each column index is looked up by name once per call, before the row loop.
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
      // Presized to the cursor's row count so filling it needs no regrowth.
      ArrayList events = new ArrayList(cursor.getCount());
      while (cursor.moveToNext()) {
        long id = cursor.getLong(idIndex);
        // Stored epoch milliseconds are turned back into an Instant.
        Instant timestamp = Instant.ofEpochMilli(cursor.getLong(timestampIndex));
        String eventNotificationId = cursor.getString(notificationIdIndex);
        TaskKind eventFormat = TaskKind.fromCode(
            cursor.getInt(formatIndex));
        // Stored values are one below the event's notificationType; ActionTypeMapper converts the
        // stored value back.
        int notificationType =
            ActionTypeMapper.toNotificationType(
                cursor.getInt(notificationTypeIndex));
        Contact action = NotificationCodec.decodeAction(
            cursor.getString(actionIndex));
        // Unknown state codes fall back to UNKNOWN_EVENT.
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
      // Only the cursor is closed here, leaving the statement ready for another call.
      cursor.close();
    }
  }
}
