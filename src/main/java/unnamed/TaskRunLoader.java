/*
 * Runs a Room query and turns every result row into a TaskRunEntity. call looks up the ten columns
 * by name, walks the cursor, converts epoch-millisecond columns back to Instant values, and stages
 * each row in a TaskRunEntityBuilder before constructing the entity. The cursor is closed even
 * when a row fails, and the query object is released only when the loader is finalized, not after
 * call.
 */
package unnamed;

import android.database.Cursor;

import java.time.Instant;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class TaskRunLoader implements Callable {
    /**
     * DAO whose database field executes the query.
     */
    final TaskRunDaoImpl dao;
    /**
     * Query to execute; released in finalize rather than after each call.
     */
    final RoomSQLiteQuery query;

    @Override
    protected final void finalize() {
        // Releases the query when the loader is garbage-collected; call itself never releases it.
        query.release();
    }

    public TaskRunLoader(TaskRunDaoImpl taskrundaoimpl, RoomSQLiteQuery querystatement) {
        dao = taskrundaoimpl;
        query = querystatement;
    }

    @Override
    public final Object call() {
        // Opening the cursor stays outside the try because there is nothing to close if the query
        // itself throws.
        Cursor cursor = dao.database.query(query);
        List list;
        try {
            // Columns are found by name rather than position, so the query's column order does not
            // matter.
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int timestampColumn = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            int taskIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "taskId");
            int reportsGeneratedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "reportsGenerated");
            int reportsLoggedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "reportsLogged");
            int reportTimeRangeStartColumn = CursorUtil.getColumnIndexOrThrow(cursor, "reportTimeRangeStart");
            int reportTimeRangeEndColumn = CursorUtil.getColumnIndexOrThrow(cursor, "reportTimeRangeEnd");
            int runTimeStartColumn = CursorUtil.getColumnIndexOrThrow(cursor, "runTimeStart");
            int runTimeEndColumn = CursorUtil.getColumnIndexOrThrow(cursor, "runTimeEnd");
            int errorEncounteredColumn = CursorUtil.getColumnIndexOrThrow(cursor, "errorEncountered");
            // The list is presized to the row count.
            list = new ArrayList<>(cursor.getCount());
            // moveToNext advances from before the first row, so each row is visited once and the
            // loop ends when it returns false.
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idColumn);
                // Stored epoch milliseconds are rebuilt as Instant, e.g. 1500 becomes 1.5 seconds
                // after the epoch.
                Instant timestamp = Instant.ofEpochMilli(cursor.getLong(timestampColumn));
                // taskId and errorEncountered are the only values read as strings; if the cursor
                // gives null for either, the checks below throw NullPointerException with "Null
                // taskId" or "Null errorEncountered" and the whole call fails.
                String taskId = cursor.getString(taskIdColumn);
                long reportsGenerated = cursor.getLong(reportsGeneratedColumn);
                long reportsLogged = cursor.getLong(reportsLoggedColumn);
                Instant reportTimeRangeStart = Instant.ofEpochMilli(cursor.getLong(reportTimeRangeStartColumn));
                Instant reportTimeRangeEnd = Instant.ofEpochMilli(cursor.getLong(reportTimeRangeEndColumn));
                Instant runTimeStart = Instant.ofEpochMilli(cursor.getLong(runTimeStartColumn));
                Instant runTimeEnd = Instant.ofEpochMilli(cursor.getLong(runTimeEndColumn));
                String errorEncountered = cursor.getString(errorEncounteredColumn);
                TaskRunEntityBuilder taskrunentitybuilder = new TaskRunEntityBuilder();
                taskrunentitybuilder.setId(0L);
                taskrunentitybuilder.setId(id);
                if (timestamp == null) {
                    throw new NullPointerException("Null timestamp");
                }
                taskrunentitybuilder.timestamp = timestamp;
                if (taskId == null) {
                    throw new NullPointerException("Null taskId");
                }
                taskrunentitybuilder.taskId = taskId;
                // The long values autobox into the builder's Long fields.
                taskrunentitybuilder.reportsGenerated = reportsGenerated;
                taskrunentitybuilder.reportsLogged = reportsLogged;
                if (reportTimeRangeStart == null) {
                    throw new NullPointerException("Null reportTimeRangeStart");
                }
                taskrunentitybuilder.reportTimeRangeStart = reportTimeRangeStart;
                if (reportTimeRangeEnd == null) {
                    throw new NullPointerException("Null reportTimeRangeEnd");
                }
                taskrunentitybuilder.reportTimeRangeEnd = reportTimeRangeEnd;
                if (runTimeStart == null) {
                    throw new NullPointerException("Null runTimeStart");
                }
                taskrunentitybuilder.runTimeStart = runTimeStart;
                if (runTimeEnd == null) {
                    throw new NullPointerException("Null runTimeEnd");
                }
                taskrunentitybuilder.runTimeEnd = runTimeEnd;
                if (errorEncountered == null) {
                    throw new NullPointerException("Null errorEncountered");
                }
                taskrunentitybuilder.errorEncountered = errorEncountered;
                // missing collects a space-prefixed name for each unset property; e.g. an unset id
                // and taskId would give "Missing required properties: id taskId".
                String missing = "";
                if (taskrunentitybuilder.id == null) {
                    missing = " id";
                }
                if (taskrunentitybuilder.timestamp == null) {
                    missing = missing.concat(" timestamp");
                }
                if (taskrunentitybuilder.taskId == null) {
                    missing = String.valueOf(missing).concat(" taskId");
                }
                if (taskrunentitybuilder.reportsGenerated == null) {
                    missing = String.valueOf(missing).concat(" reportsGenerated");
                }
                if (taskrunentitybuilder.reportsLogged == null) {
                    missing = String.valueOf(missing).concat(" reportsLogged");
                }
                if (taskrunentitybuilder.reportTimeRangeStart == null) {
                    missing = String.valueOf(missing).concat(" reportTimeRangeStart");
                }
                if (taskrunentitybuilder.reportTimeRangeEnd == null) {
                    missing = String.valueOf(missing).concat(" reportTimeRangeEnd");
                }
                if (taskrunentitybuilder.runTimeStart == null) {
                    missing = String.valueOf(missing).concat(" runTimeStart");
                }
                if (taskrunentitybuilder.runTimeEnd == null) {
                    missing = String.valueOf(missing).concat(" runTimeEnd");
                }
                if (taskrunentitybuilder.errorEncountered == null) {
                    missing = String.valueOf(missing).concat(" errorEncountered");
                }
                if (!missing.isEmpty()) {
                    throw new IllegalStateException("Missing required properties:".concat(missing));
                }
                // The boxed Long values are unboxed again for the TaskRunEntity constructor, which
                // takes all ten fields in column order.
                list.add(
                        new TaskRunEntity(
                                taskrunentitybuilder.id.longValue(),
                                taskrunentitybuilder.timestamp,
                                taskrunentitybuilder.taskId,
                                taskrunentitybuilder.reportsGenerated.longValue(),
                                taskrunentitybuilder.reportsLogged.longValue(),
                                taskrunentitybuilder.reportTimeRangeStart,
                                taskrunentitybuilder.reportTimeRangeEnd,
                                taskrunentitybuilder.runTimeStart,
                                taskrunentitybuilder.runTimeEnd,
                                taskrunentitybuilder.errorEncountered
                        )
                );
            }
        } finally {
            // Closing in finally releases the cursor whether the loop finished or a row threw.
            cursor.close();
        }
        // An empty result yields an empty list, never null.
        return list;
    }
}
