package unnamed;

import android.database.Cursor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the passive signal data that the data depot holds for a time range: the rows of its
 * activity, activity transition, location and device event tables, as JSON (an array of rows,
 * column by column, for each table).
 */
public final class SignalDataStore {
    private static final String[] TABLES = {"ActivityEntity", "ActivityTransitionEntity", "LocationEntity", "DeviceEventEntity"};

    private final RoomDatabase database;

    public SignalDataStore(RoomDatabase database) {
        this.database = database;
    }

    /** The rows stored after the first time and up to the second (epoch milliseconds). */
    public String collect(long afterMillis, long untilMillis) throws JSONException {
        JSONObject data = new JSONObject();
        for (String table : TABLES) {
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                    "SELECT * FROM `" + table + "` WHERE timestamp > ? AND timestamp <= ? ORDER BY timestamp", 2);
            query.bindLong(1, afterMillis);
            query.bindLong(2, untilMillis);
            JSONArray rows = new JSONArray();
            try (Cursor cursor = database.query(query)) {
                while (cursor.moveToNext()) {
                    JSONObject row = new JSONObject();
                    for (int i = 0; i < cursor.getColumnCount(); i++) {
                        int type = cursor.getType(i);
                        row.put(cursor.getColumnName(i), type == Cursor.FIELD_TYPE_INTEGER ? cursor.getLong(i)
                                : type == Cursor.FIELD_TYPE_FLOAT ? cursor.getDouble(i)
                                : type == Cursor.FIELD_TYPE_NULL ? JSONObject.NULL : cursor.getString(i));
                    }
                    rows.put(row);
                }
            } finally {
                query.release();
            }
            data.put(table, rows);
        }
        return data.toString();
    }
}
