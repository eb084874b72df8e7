/*
 * On a click, reads every table name from sqlite_master in the primary depot's database, then
 * deletes the rows of each listed table inside one transaction. A failed delete rolls back all the
 * tables together.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.preference.Preference;

import java.util.ArrayList;
import java.util.List;

/**
 * Clears the data depot: deletes the rows of each of its tables in one transaction, keeping the
 * schema.
 */
final class ClearDataClickListener implements PreferenceClickListener {
    private final SettingsFragment settings;

    public ClearDataClickListener(SettingsFragment settings) {
        this.settings = settings;
    }

    @Override
    public final void onPreferenceClick(Preference preference) {
        RoomDatabase database = (RoomDatabase) settings.primaryDepot.get();
        SQLiteDatabase db = database.getDatabase();
        List<String> tables = new ArrayList<>();
        // Names are collected first, so the read cursor is closed before any writes start.
        try (Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table'", null)) {
            while (cursor.moveToNext()) {
                String table = cursor.getString(0);
                // Leaves out SQLite's own tables, Android's locale table and Room's master table,
                // so the database keeps the metadata it needs to open with the same schema.
                if (!table.startsWith("sqlite_") && !table.equals("android_metadata")
                        && !table.equals("room_master_table")) {
                    tables.add(table);
                }
            }
        }
        database.beginTransaction();
        try {
            for (String table : tables) {
                // Backticks quote the name, so table names that clash with SQL keywords still
                // work.
                db.execSQL("DELETE FROM `" + table + "`");
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
