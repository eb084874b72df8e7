/*
 * Reads and clears notification state kept in the CensusRepository and the platform JobScheduler.
 * getTimeSinceLastSent runs a raw query for the newest SENT event of kind NOTIFICATION and
 * measures the time from it to the Clock. cancelPendingNotifications finds SCHEDULED notifications
 * that were never sent, then cancels their jobs and deletes their SCHEDULED rows one id at a time.
 * clear, cancelAll, getElapsed and intervalFor only forward to these methods or to
 * getDurationOrDefault, which turns a ReminderConfig into a Duration of one day by default.
 */
package unnamed;

import android.app.job.JobScheduler;
import android.content.Context;
import android.database.Cursor;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalTime;
import java.util.Optional;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.List;

public final class CancelScheduler {
    /**
     * One-element list built in the static block by DateRange.c from 07:00 and 09:00.
     */
    public static final ImmutableList MORNING_WINDOW;
    /**
     * One day; getDurationOrDefault returns it when the config is missing, lacks flags mask 1, or
     * names a unit other than days.
     */
    protected static final Duration DEFAULT_DURATION;

    public final Context context;
    public final Clock clock;
    public final CensusRepository database;
    public final JobScheduler jobScheduler;

    static {
        DEFAULT_DURATION = Duration.ofDays(1L);
        MORNING_WINDOW = ImmutableList.f(DateRange.c(LocalTime.of(7, 0), LocalTime.of(9, 0)));
    }

    public CancelScheduler(Context context, CensusRepository database, Clock clock) {
        this.context = context;
        this.database = database;
        this.clock = clock;
        // Looked up once here; cancelPendingNotifications cancels jobs through it by integer id.
        this.jobScheduler = context.getSystemService(JobScheduler.class);
    }

    /**
     * Returns the time since the newest SENT NOTIFICATION event, or an empty Optional when there
     * is none. Example: last sent at 10:00 with the clock at 13:30 gives PT3H30M.
     */
    public final Optional getTimeSinceLastSent() {
        NotificationEventDao dao = this.database.notificationEventDao();
        TaskKind format = TaskKind.NOTIFICATION;
        NotificationEventState state = NotificationEventState.SENT;
        // Placeholder 1 takes the state code and 2 the format number; DESC with limit 1 leaves at
        // most the newest row.
        RoomSQLiteQuery query = RoomSQLiteQuery.a("SELECT * FROM NotificationEventEntity WHERE state = ? AND format = ? ORDER BY timestamp DESC limit 1", 2);
        query.g(1, state.code);
        query.g(2, format.getNumber());
        NotificationEventDaoImpl daoImpl = (NotificationEventDaoImpl) dao;
        daoImpl.database.g();
        Cursor cursor = daoImpl.database.m(query);
        Optional event;
        try {
            int columnIndexOrThrow = CursorUtil.g(cursor, "id");
            int columnIndexOrThrow2 = CursorUtil.g(cursor, "timestamp");
            int columnIndexOrThrow3 = CursorUtil.g(cursor, "notificationId");
            int columnIndexOrThrow4 = CursorUtil.g(cursor, "format");
            int columnIndexOrThrow5 = CursorUtil.g(cursor, "notificationType");
            int columnIndexOrThrow6 = CursorUtil.g(cursor, "action");
            int columnIndexOrThrow7 = CursorUtil.g(cursor, "state");
            int columnIndexOrThrow8 = CursorUtil.g(cursor, "experimentId");
            int columnIndexOrThrow9 = CursorUtil.g(cursor, "content");
            // Only the first row is mapped; with no rows the result stays an empty Optional rather
            // than null.
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(columnIndexOrThrow);
                Instant timestamp = Instant.ofEpochMilli(cursor.getLong(columnIndexOrThrow2));
                String notificationId = cursor.getString(columnIndexOrThrow3);
                TaskKind format2 = TaskKind.forNumber(cursor.getInt(columnIndexOrThrow4));
                int notificationType = ActionTypeMapper.forNumber(cursor.getInt(columnIndexOrThrow5));
                event = Optional.ofNullable(NotificationEvent.create(id, timestamp, notificationId, format2, notificationType,
                        NotificationCodec.toAction(cursor.getString(columnIndexOrThrow6)),
                        NotificationEventState.fromCode(cursor.getInt(columnIndexOrThrow7)),
                        cursor.getString(columnIndexOrThrow8),
                        NotificationCodec.toContent(cursor.getString(columnIndexOrThrow9))));
            } else {
                event = Optional.empty();
            }
        } finally {
            // Cursor and query are released even when a column lookup or mapping throws, and
            // before the duration is computed.
            cursor.close();
            query.c();
        }
        // The duration is negative if the stored timestamp is later than clock.now().
        return !event.isPresent() ? Optional.empty() : Optional.of(Duration.between(((NotificationEvent) event.get()).timestamp, this.clock.now()));
    }

    /**
     * Reads all matching rows into a list and closes the cursor first, and only then cancels jobs
     * and deletes rows one id at a time.
     */
    public final void cancelPendingNotifications() {
        NotificationEventDao dao = this.database.notificationEventDao();
        NotificationEventState state = NotificationEventState.SCHEDULED;
        NotificationEventState state2 = NotificationEventState.SENT;
        // Placeholder 1 is SCHEDULED and 2 is SENT, so any id with at least one SENT row is
        // excluded, and GROUP BY keeps one row per (notificationId, format) pair. Example: id a
        // with a SENT row is skipped; id b scheduled in two formats yields two rows, so b appears
        // twice below and is cancelled and deleted twice.
        RoomSQLiteQuery query = RoomSQLiteQuery.a("WITH ordered AS (SELECT * FROM NotificationEventEntity WHERE state = ? AND notificationId NOT IN (SELECT notificationId FROM NotificationEventEntity WHERE state = ?) ORDER BY timestamp DESC) SELECT * FROM ordered GROUP BY notificationId, format", 2);
        query.g(1, state.code);
        query.g(2, state2.code);
        NotificationEventDaoImpl daoImpl = (NotificationEventDaoImpl) dao;
        daoImpl.database.g();
        Cursor cursor = daoImpl.database.m(query);
        List events = null;
        try {
            int columnIndexOrThrow = CursorUtil.g(cursor, "id");
            int columnIndexOrThrow2 = CursorUtil.g(cursor, "timestamp");
            int columnIndexOrThrow3 = CursorUtil.g(cursor, "notificationId");
            int columnIndexOrThrow4 = CursorUtil.g(cursor, "format");
            int columnIndexOrThrow5 = CursorUtil.g(cursor, "notificationType");
            int columnIndexOrThrow6 = CursorUtil.g(cursor, "action");
            int columnIndexOrThrow7 = CursorUtil.g(cursor, "state");
            int columnIndexOrThrow8 = CursorUtil.g(cursor, "experimentId");
            int columnIndexOrThrow9 = CursorUtil.g(cursor, "content");
            int i = columnIndexOrThrow6;
            // Pre-sized to the row count; an empty result leaves an empty list and the loop below
            // does nothing.
            events = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(columnIndexOrThrow);
                Instant timestamp = Instant.ofEpochMilli(cursor.getLong(columnIndexOrThrow2));
                String notificationId = cursor.getString(columnIndexOrThrow3);
                TaskKind format = TaskKind.forNumber(cursor.getInt(columnIndexOrThrow4));
                int notificationType = ActionTypeMapper.forNumber(cursor.getInt(columnIndexOrThrow5));
                events.add(NotificationEvent.create(id, timestamp, notificationId, format, notificationType,
                        NotificationCodec.toAction(cursor.getString(i)),
                        NotificationEventState.fromCode(cursor.getInt(columnIndexOrThrow7)),
                        cursor.getString(columnIndexOrThrow8),
                        NotificationCodec.toContent(cursor.getString(columnIndexOrThrow9))));
            }
        } finally {
            cursor.close();
            query.c();
        }
        // EventFieldExtractor.INSTANCE maps each event to the string that serves below both as the
        // source of the job id and as the delete's first parameter.
        List<String> notificationIds = (List<String>) events.stream().map(EventFieldExtractor.INSTANCE).collect(Collectors.toList());
        for (String notificationId2 : notificationIds) {
            // The job id is the string's hashCode, so the same id string always maps to the same
            // job id.
            this.jobScheduler.cancel(notificationId2.hashCode());
            NotificationEventDao dao2 = this.database.notificationEventDao();
            NotificationEventState state3 = NotificationEventState.SCHEDULED;
            NotificationEventDaoImpl notificationEventDaoImpl = (NotificationEventDaoImpl) dao2;
            notificationEventDaoImpl.database.g();
            // Parameter 1 is the id and parameter 2 the SCHEDULED code; the statement is handed
            // back through f in the finally block.
            SqliteStatement statement = notificationEventDaoImpl.deleteNotificationAndStateQuery.e();
            if (notificationId2 == null) {
                statement.f(1);
            } else {
                statement.i(1, notificationId2);
            }
            statement.g(2, state3.code);
            notificationEventDaoImpl.database.h();
            try {
                // j() runs only when b() completes without throwing; i() and the statement
                // hand-back run either way.
                statement.b();
                ((NotificationEventDaoImpl) dao2).database.j();
            } finally {
                notificationEventDaoImpl.database.i();
                notificationEventDaoImpl.deleteNotificationAndStateQuery.f(statement);
            }
        }
    }

    /** Clears the study's pending notifications: cancelPendingNotifications. */
    public final void clear() {
        cancelPendingNotifications();
    }

    /**
     * Example: with flags mask 1 set, a rating whose scale maps to unit 3 (or to 0, read as 3) and
     * stars 5 gives PT120H; any other mapped unit gives PT24H.
     */
    public static Duration getDurationOrDefault(ReminderConfig notification) {
        if (notification == null || (notification.flags & 1) == 0) {
            return DEFAULT_DURATION;
        }
        // A null rating falls back to Rating.defaultInstance, here and again when stars is read.
        int timeUnit = TimeUnits.forNumber((notification.rating == null ? Rating.defaultInstance : notification.rating).scale);
        // An unset unit is treated as days.
        if (timeUnit == 0) {
            timeUnit = 3;
        }
        // timeUnit - 2 equals 1 only for unit 3, so every other unit takes the default branch.
        switch (timeUnit - 2) {
            case 1:
                return Duration.ofDays((notification.rating == null ? Rating.defaultInstance : notification.rating).stars);
            default:
                return DEFAULT_DURATION;
        }
    }

    public final void cancelAll() {
        cancelPendingNotifications();
    }

    public final Optional getElapsed() {
        return getTimeSinceLastSent();
    }

    public static Duration intervalFor(ReminderConfig config) {
        // Forwards to getDurationOrDefault, so a null config also yields one day.
        return getDurationOrDefault(config);
    }
}
