package unnamed;

import android.database.sqlite.SQLiteDatabase;

import androidx.preference.Preference;

import java.io.File;
import java.util.concurrent.locks.Lock;

/**
 * Resets the data depot file: the database is closed under its write lock and its files deleted,
 * so the next use creates it anew, empty.
 */
final class ResetClickListener implements PreferenceClickListener {
    private final SettingsFragment settings;

    public ResetClickListener(SettingsFragment settings) {
        this.settings = settings;
    }

    @Override
    public final void onPreferenceClick(Preference preference) {
        RoomDatabase database = (RoomDatabase) settings.primaryDepot.get();
        File file = new File(database.getDatabase().getPath());
        Lock lock = database.lock.writeLock();
        lock.lock();
        try {
            database.openHelper.close();
            SQLiteDatabase.deleteDatabase(file);
        } finally {
            lock.unlock();
        }
    }
}
