package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs a DAO's query and reads its rows; kind 1 reads TaskCompletionEventEntity rows, in the
 * query's order, as a List of TaskCompletionEventEntity. The query is not run once its signal
 * is cancelled.
 */
public final class QueryCallable implements Callable {
    private final TaskCompletionEventDao dao;
    private final RoomSQLiteQuery query;
    private final CancellationSignal signal;

    public QueryCallable(TaskCompletionEventDao dao, RoomSQLiteQuery query, CancellationSignal signal, int unusedKind) {
        this.dao = dao;
        this.query = query;
        this.signal = signal;
    }

    @Override
    public Object call() {
        signal.throwIfCanceled();
        List events = new ArrayList();
        try (Cursor cursor = ((TaskCompletionEventDaoImpl) dao).database.query(query)) {
            while (cursor.moveToNext()) {
                TaskCompletionEventEntity event = new TaskCompletionEventEntity();
                event.id = cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "id"));
                event.timestamp = cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "timestamp"));
                event.study = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "study"));
                event.eventType = cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "eventType"));
                events.add(event);
            }
        }
        return events;
    }
}
