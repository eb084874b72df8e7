package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Room runtime's database utilities that the schema hooks call.
 */
public final class DbUtil {
  private DbUtil() {
  }

  public static void dropFtsSyncTriggers(SupportDatabase db) {
    List<String> stringList = new ArrayList<>();
    Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
    try {
      // Names are collected and the cursor is closed before any DROP runs, so no trigger is
      // dropped while the cursor is open.
      while (cursor.moveToNext()) {
        String triggerName = cursor.getString(0);
        stringList.add(triggerName);
      }
    } finally {
      cursor.close();
    }
    for (String str : stringList) {
      // Only triggers with the room_fts_content_sync_ prefix are dropped; all others are kept.
      if (!str.startsWith("room_fts_content_sync_")) {
        continue;
      }
      db.execSQL("DROP TRIGGER IF EXISTS " + str);
    }
  }

  public static void j(SupportDatabase db) {
    dropFtsSyncTriggers(db);
  }
}
