package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Stand-in for the Room runtime's SQLite open helper: opens the configured file through
 * android.database.sqlite and hands its creation, upgrade, downgrade and opening to the callback.
 */
public final class SupportOpenHelper extends SQLiteOpenHelper {
    private final RoomOpenHelper callback;

    /** Makes the helper for a configuration. */
    public static final class Factory {
        public SupportOpenHelper create(OpenHelperConfig config) {
            return new SupportOpenHelper(config);
        }

        public SupportOpenHelper a(OpenHelperConfig config) {
            return create(config);
        }
    }

    SupportOpenHelper(OpenHelperConfig config) {
        super(config.context, config.name, null, config.callback.version);
        this.callback = config.callback;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(new SupportDatabase(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(new SupportDatabase(db), oldVersion, newVersion);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onDowngrade(new SupportDatabase(db), oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        callback.onOpen(new SupportDatabase(db));
    }
}
