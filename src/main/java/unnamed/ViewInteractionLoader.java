/*
 * Runs a Room query and turns each row into a ViewInteractionEventEntity. call finds the five
 * columns by name, rebuilds the timestamp from epoch milliseconds, maps the stored 0-based element
 * and interaction values back to ids 1 to 3, and builds each entity through
 * ViewInteractionEntityBuilder. The cursor is closed in finally, and the query is released only in
 * finalize.
 */
package unnamed;

import android.database.Cursor;

import java.time.Instant;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ViewInteractionLoader implements Callable {
    final ViewInteractionDaoImpl dao;
    final RoomSQLiteQuery query;

    @Override
    protected final void finalize() {
        query.release();
    }

    public ViewInteractionLoader(ViewInteractionDaoImpl viewinteractiondaoimpl, RoomSQLiteQuery querystatement) {
        dao = viewinteractiondaoimpl;
        query = querystatement;
    }

    @Override
    public final Object call() {
        // Opened outside the try, since there is nothing to close if the query itself throws.
        Cursor cursor = dao.database.query(query);
        List list;
        try {
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int timestampColumn = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            int elementIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "elementId");
            int interactionIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "interactionId");
            int appVersionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "appVersion");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idColumn);
                Instant timestamp = Instant.ofEpochMilli(cursor.getLong(timestampColumn));
                // Map each stored 0-based value back to its 1-based id, falling back to the first one.
                int storedElementId = cursor.getInt(elementIdColumn);
                // Candidates are tried in order; e.g. a stored 2 matches candidate 3 at index 2,
                // while a stored 7 or -1 finds no match and falls back to id 1.
                int[] elementIds = new int[3];
                int elementIndex = 0;
                elementIds[0] = 1;
                elementIds[1] = 2;
                elementIds[2] = 3;
                int elementId;
                while (true) {
                    if (elementIndex >= 3) {
                        elementId = 1;
                        break;
                    }
                    elementId = elementIds[elementIndex];
                    int candidate = elementId - 1;
                    if (elementId == 0) {
                        throw null;
                    }
                    if (candidate == storedElementId) {
                        break;
                    }
                    elementIndex++;
                }
                // Same lookup for the interaction id, e.g. a stored 0 gives id 1.
                int storedInteractionId = cursor.getInt(interactionIdColumn);
                int[] interactionIds = new int[3];
                int interactionIndex = 0;
                interactionIds[0] = 1;
                interactionIds[1] = 2;
                interactionIds[2] = 3;
                int interactionId;
                while (true) {
                    if (interactionIndex >= 3) {
                        interactionId = 1;
                        break;
                    }
                    interactionId = interactionIds[interactionIndex];
                    int candidate = interactionId - 1;
                    if (interactionId == 0) {
                        throw null;
                    }
                    if (candidate == storedInteractionId) {
                        break;
                    }
                    interactionIndex++;
                }
                int appVersion = cursor.getInt(appVersionColumn);
                ViewInteractionEntityBuilder builder = new ViewInteractionEntityBuilder();
                // build throws IllegalStateException only for an unset property, which cannot
                // occur here since every setter runs and both ids are at least 1.
                builder.setId(0L);
                builder.setId(id);
                builder.setTimestamp(timestamp);
                builder.elementId = elementId;
                builder.interactionId = interactionId;
                builder.setAppVersion(appVersion);
                list.add(builder.build());
            }
        } finally {
            // Closing in finally releases the cursor whether the loop ends or a row throws.
            cursor.close();
        }
        // No rows yield an empty list rather than null.
        return list;
    }
}
