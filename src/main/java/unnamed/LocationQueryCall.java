/*
 * Wraps one prepared location select so it can run later as a Callable. call executes the
 * statement on the dao's database and maps each row into a LocationEntity list. The statement is
 * not released after a call, only on finalization, so repeated calls reuse the same bound query.
 */
package unnamed;

import android.database.Cursor;

import java.time.Instant;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class LocationQueryCall implements Callable {
  final LocationDao dao;
  final RoomSQLiteQuery statement;

  public LocationQueryCall(LocationDao dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  protected final void finalize() {
    // Release is tied to garbage collection, so the statement stays usable until this object is
    // unreachable.
    statement.release();
  }

  public final Object call() {
    Cursor cursor = dao.database.query(statement);
    try {
      // Column positions are found by name, so any select returning these columns works, whatever
      // their order.
      int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "dataSourceVersion");
      int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
      int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "eventTimestamp");
      int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
      int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
      int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "altitude");
      int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "accuracy");
      int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "speed");
      int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "bearing");
      int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "provider");
      int count = cursor.getCount();
      ArrayList arrayList = new ArrayList(count);
      while (cursor.moveToNext()) {
        arrayList.add(LocationEntity.create(cursor.getLong(columnIndexOrThrow), cursor.getInt(columnIndexOrThrow2), Instant.ofEpochMilli(cursor.getLong(columnIndexOrThrow3)), Instant.ofEpochMilli(cursor.getLong(columnIndexOrThrow4)), cursor.getDouble(columnIndexOrThrow5), cursor.getDouble(columnIndexOrThrow6), cursor.getDouble(columnIndexOrThrow7), cursor.getFloat(columnIndexOrThrow8), cursor.getFloat(columnIndexOrThrow9), cursor.getFloat(columnIndexOrThrow10), cursor.getString(columnIndexOrThrow11)));
      }
      return arrayList;
    } finally {
      // Only the cursor is closed here; the statement is kept for later calls.
      cursor.close();
    }
  }
}
