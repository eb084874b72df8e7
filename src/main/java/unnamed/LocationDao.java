/*
 * Reads and writes location rows on one database. The constructor wires the insert and delete
 * adapters. findBetween runs a parameterised select, maps each cursor row through
 * LocationEntity.create and returns the list. Times travel as epoch milliseconds in both
 * directions.
 */
package unnamed;

import android.database.Cursor;

import java.time.Instant;

import java.util.ArrayList;
import java.util.List;

public final class LocationDao implements LocationRangeQuery {
  public final EntityAdapter deleteAllStatement;
  public final EntityAdapter deleteOlderThan;
  public final RoomDatabase database;
  public final InsertionAdapter insertAdapter;

  public LocationDao(RoomDatabase database2) {
    database = database2;
    insertAdapter = new LocationInsertAdapter(database2); 
    deleteAllStatement = new LocationDeleteAllQuery(database2); 
    deleteOlderThan = new LocationDeleteOlderThanQuery(database2); 
    new LocationDeleteEventRangeQuery(database2);
  }

  @Override
  public final List findBetween(Instant start, Instant end) {
    // The range is half-open: rows with eventTimestamp equal to start are included, those equal to
    // end are not, and results come back oldest first. Example: start 1000 and end 2000 keep 1000
    // and 1999 but drop 2000.
    RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM LocationEntity WHERE eventTimestamp >= ? AND eventTimestamp < ? ORDER BY eventTimeStamp ASC", 2);
    acquire.bindLong(1, start.toEpochMilli());
    acquire.bindLong(2, end.toEpochMilli());
    database.assertNotSuspendingTransaction();
    Cursor query = database.query(acquire);
    try {
      // Columns are looked up by name, so a missing column throws before any row is read.
      int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
      int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "dataSourceVersion");
      int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "timestamp");
      int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "eventTimestamp");
      int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "latitude");
      int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "longitude");
      int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "altitude");
      int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "accuracy");
      int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "speed");
      int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "bearing");
      int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "provider");
      // Sized from the row count; an empty result yields an empty list, never null.
      ArrayList arrayList = new ArrayList(query.getCount());
      while (query.moveToNext()) {
        arrayList.add(LocationEntity.create(query.getLong(columnIndexOrThrow), query.getInt(columnIndexOrThrow2), Instant.ofEpochMilli(query.getLong(columnIndexOrThrow3)), Instant.ofEpochMilli(query.getLong(columnIndexOrThrow4)), query.getDouble(columnIndexOrThrow5), query.getDouble(columnIndexOrThrow6), query.getDouble(columnIndexOrThrow7), query.getFloat(columnIndexOrThrow8), query.getFloat(columnIndexOrThrow9), query.getFloat(columnIndexOrThrow10), query.getString(columnIndexOrThrow11)));
      }
      return arrayList;
    } finally {
      query.close();
      acquire.release();
    }
  }
}
