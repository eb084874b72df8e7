/*
 * Stores and reads to-do tasks in the ContributionTaskEntity table. The insert adapter writes each
 * message column as the NO_WRAP Base64 text of its serialized bytes and the notification type
 * minus one. getAll runs a query whose cursor readAll turns back into TaskEntity objects by the
 * reverse steps. Both adapters and getAll share one database handle.
 */
package unnamed;

import android.database.Cursor;
import android.util.Base64;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

/**
 * The DAO of ContributionTaskEntity. Messages are stored as the Base64 text of their bytes; the
 * notification type is stored one below the held type, as in NotificationEventEntity.
 * statementPool clears the table and insertionAdapter adds one row, each in the caller's
 * transaction.
 */
public final class TaskDatabaseImpl implements TaskDao {
    public final RoomDatabase database;
    public final InsertionAdapter insertionAdapter;
    public final EntityAdapter statementPool;

    public TaskDatabaseImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new InsertionAdapter(database) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0, which an unstored TaskEntity carries, into NULL, so
                // such a row is inserted without an id of its own.
                return "INSERT OR ABORT INTO `ContributionTaskEntity` (`id`,`timestamp`,`notificationType`,`content`,`priority`,`conditionalRequirements`,`prerequisiteRequirements`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(SqliteStatement statement, Object entity) {
                TaskEntity task = (TaskEntity) entity;
                statement.bindLong(1, task.id);
                statement.bindLong(2, task.createdAt.toEpochMilli());
                // A held type of 3 is stored as 2; readAll passes the stored number to
                // ActionTypeMapper to reverse this.
                statement.bindLong(3, task.actionType - 1);
                statement.bindString(4, encode(task.content));
                statement.bindLong(5, task.sortOrder);
                statement.bindString(6, encode(task.conditions));
                statement.bindString(7, encode(task.extra));
            }
        };
        this.statementPool = new EntityAdapter(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM ContributionTaskEntity";
            }
        };
    }

    private static String encode(ProtoParser message) {
        // NO_WRAP keeps the stored text free of line breaks, and decode reads it back with the
        // same flag.
        return Base64.encodeToString(message.toByteArray(), Base64.NO_WRAP);
    }

    private static ProtoParser decode(ProtoParser defaultInstance, String text) {
        try {
            // A null column is parsed as zero bytes instead of being passed to Base64.decode.
            return ProtoParser.parseFrom(defaultInstance, text == null ? new byte[0] : Base64.decode(text, Base64.NO_WRAP), ProtoRegistry.getInstance());
        } catch (ProtoParseException | IllegalArgumentException e) {
            // Bad Base64 and bytes that do not parse both surface as one unchecked exception,
            // which ends the whole getAll call.
            throw new IllegalStateException("Unreadable ContributionTaskEntity column", e);
        }
    }

    @Override
    public final List<TaskEntity> getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ContributionTaskEntity ORDER BY id ASC", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query);
        try {
            return readAll(cursor);
        } finally {
            // Closing in finally frees the cursor and the query even when a row fails to decode.
            cursor.close();
            query.release();
        }
    }

    /** The tasks of a cursor over ContributionTaskEntity rows. */
    public static List<TaskEntity> readAll(Cursor cursor) {
        // Column indexes are looked up once before the loop, and a missing column throws before
        // any row is read.
        int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int timestamp = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
        int notificationType = CursorUtil.getColumnIndexOrThrow(cursor, "notificationType");
        int content = CursorUtil.getColumnIndexOrThrow(cursor, "content");
        int priority = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
        int conditions = CursorUtil.getColumnIndexOrThrow(cursor, "conditionalRequirements");
        int extra = CursorUtil.getColumnIndexOrThrow(cursor, "prerequisiteRequirements");
        List<TaskEntity> tasks = new ArrayList<>(cursor.getCount());
        // Reading starts from the cursor's current position, so a fresh cursor yields every row in
        // query order.
        while (cursor.moveToNext()) {
            tasks.add(new TaskEntity(cursor.getLong(id), Instant.ofEpochMilli(cursor.getLong(timestamp)),
                    ActionTypeMapper.toNotificationType(cursor.getInt(notificationType)),
                    (NotificationContent) decode(NotificationContent.DEFAULT_INSTANCE, cursor.getString(content)),
                    cursor.getInt(priority),
                    (ConditionGroup) decode(ConditionGroup.DEFAULT_INSTANCE, cursor.getString(conditions)),
                    (TaskEntityExtra) decode(TaskEntityExtra.DEFAULT_INSTANCE, cursor.getString(extra))));
        }
        return tasks;
    }
}
