package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQuery;

import java.util.List;

/**
 * Stand-in for the Room runtime's database base class: opens the app's SQLite file through
 * android.database.sqlite, creates the schema the subclass gives on first open, and runs the
 * transactions and statements of the DAOs on it.
 */
public abstract class RoomDatabase {
    private final SQLiteOpenHelper openHelper;

    /** Told when the database is opened. */
    public abstract static class Callback {
        public void onOpen(SupportDatabase db) {
        }
    }

    /** The callbacks registered for this database; null when there are none. */
    public List<Callback> callbacks;

    /** The open database as the schema hooks see it; set when the file is opened. */
    public SupportDatabase supportDatabase;

    protected RoomDatabase(Context context, String name, int version) {
        openHelper = new SQLiteOpenHelper(context, name, null, version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                createAllTables(db);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // No migrations are known to this runtime: the tables are built anew.
                dropAllTables(db);
                createAllTables(db);
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                RoomDatabase.this.onOpen(db);
            }
        };
    }

    /** Runs after the file is opened and its schema is in place. */
    protected void onOpen(SQLiteDatabase db) {
    }

    /**
     * Readies the runtime for the opened database. This runtime keeps no table observers, so
     * there is nothing to start.
     */
    public void init(SupportDatabase db) {
    }

    /** Creates every table and index of the schema. */
    protected abstract void createAllTables(SQLiteDatabase db);

    /** Drops every table of the schema. */
    protected abstract void dropAllTables(SQLiteDatabase db);

    /** The open database; the file and its schema are created on the first call. */
    public SQLiteDatabase getDatabase() {
        return openHelper.getWritableDatabase();
    }

    /** Runs the query with its bound values, each bound with its own type. */
    public Cursor query(RoomSQLiteQuery query) {
        return getDatabase().rawQueryWithFactory((db, driver, editTable, sqliteQuery) -> {
            bind(sqliteQuery, query.arguments);
            return new SQLiteCursor(driver, editTable, sqliteQuery);
        }, query.sql, null, null);
    }

    private static void bind(SQLiteQuery sqliteQuery, Object[] arguments) {
        for (int i = 0; i < arguments.length; i++) {
            Object value = arguments[i];
            if (value == null) {
                sqliteQuery.bindNull(i + 1);
            } else if (value instanceof Long) {
                sqliteQuery.bindLong(i + 1, (Long) value);
            } else if (value instanceof Double) {
                sqliteQuery.bindDouble(i + 1, (Double) value);
            } else {
                sqliteQuery.bindString(i + 1, (String) value);
            }
        }
    }

    public SupportStatement compileStatement(String sql) {
        g();
        return new SupportStatement(getDatabase().compileStatement(sql));
    }

    /** Checked before each DAO call: the database must be open, so it is opened here if needed. */
    public void assertNotSuspendingTransaction() {
        if (!getDatabase().isOpen()) {
            throw new IllegalStateException("Database is closed");
        }
    }

    public void beginTransaction() {
        getDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        getDatabase().setTransactionSuccessful();
    }

    public void endTransaction() {
        getDatabase().endTransaction();
    }

    public void close() {
        openHelper.close();
    }

    public final void g() {
        assertNotSuspendingTransaction();
    }

    public final void h() {
        beginTransaction();
    }

    public final void i() {
        endTransaction();
    }

    public final void j() {
        setTransactionSuccessful();
    }

    public final Cursor m(RoomSQLiteQuery query) {
        return query(query);
    }
}
