package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQuery;
import android.os.Looper;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Stand-in for the Room runtime's database base class: opens the app's SQLite file through
 * android.database.sqlite, creates the schema the subclass gives on first open, and runs the
 * transactions and statements of the DAOs on it. A generated database built through Room's builder
 * (az) is opened instead through the SupportOpenHelper its createOpenHelper gives, which runs the
 * builder's migrations when the file's version is older.
 */
public abstract class RoomDatabase {
    public SQLiteOpenHelper openHelper;

    // The database last opened through the helper.
    private SQLiteDatabase open;

    /** Held for writing while the file is closed or replaced. */
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    /** The invalidation tracker again, under the name other versions of the callers read. */
    public InvalidationTracker tracker;

    /** Told when the database is opened. */
    public abstract static class Callback {
        public void onOpen(SupportDatabase db) {
        }
    }

    /**
     * The callbacks registered for this database; null when there are none. Versions of the
     * generated code read them as CursorUtil, the runtime class that they name so.
     */
    public List<CursorUtil> callbacks;

    /** The open database as the schema hooks see it; set when the file is opened. */
    public SupportDatabase supportDatabase;

    /** The callbacks and the open database under the names the generated code uses. */
    public List<Callback> f;
    public SupportDatabase i;

    /** Tells the live queries of this database when its tables may have changed. */
    public InvalidationTracker c;
    // The same tracker, under the name other versions of the DAOs read.
    public InvalidationTracker invalidationTracker;

    private boolean allowMainThreadQueries = true;

    /** The open helper under the name the generated code reads: c() gives the open database. */
    public final OpenHelperHandle b = new OpenHelperHandle();

    /** The database's open helper as callers outside the runtime see it. */
    public final class OpenHelperHandle {
        /** The open database; the file and its schema are created on the first call. */
        public SupportDatabase c() {
            return new SupportDatabase(getDatabase());
        }
    }

    /** For a generated database: it is opened by init(DatabaseConfiguration). */
    protected RoomDatabase() {
    }

    protected RoomDatabase(Context context, String name, int version) {
        openHelper = new SQLiteOpenHelper(context, name, null, version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                createAllTables(db);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // The subclass's migrations run when they lead from the old version to the new one;
                // without them the tables are built anew.
                List<DatabaseMigration> path =
                        DatabaseConfiguration.findMigrationPath(getMigrations(), oldVersion, newVersion);
                if (path != null) {
                    for (DatabaseMigration migration : path) {
                        migration.migrate(new SupportDatabase(db));
                    }
                    return;
                }
                dropAllTables(db);
                createAllTables(db);
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                RoomDatabase.this.onOpen(db);
            }
        };
        c = tracker = createInvalidationTracker();
        invalidationTracker = c;
    }

    /** The migrations the subclass gives for its file; none unless overridden. */
    protected List<DatabaseMigration> getMigrations() {
        return Collections.emptyList();
    }

    /** Opens a generated database with the builder's settings. */
    public void init(DatabaseConfiguration config) {
        openHelper = createOpenHelper(config);
        c = tracker = createInvalidationTracker();
        invalidationTracker = c;
        allowMainThreadQueries = false;
    }

    /** The helper that opens the file of a generated database. */
    protected SupportOpenHelper createOpenHelper(DatabaseConfiguration config) {
        return b(config);
    }

    /** createOpenHelper under the scrambled name that some versions of the code override. */
    protected SupportOpenHelper b(DatabaseConfiguration config) {
        throw new UnsupportedOperationException(getClass().getName() + " is opened by its constructor");
    }

    protected InvalidationTracker createInvalidationTracker() {
        return c();
    }

    /** createInvalidationTracker under the scrambled name that some versions override. */
    protected InvalidationTracker c() {
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0));
    }

    /** The type converters each DAO needs; the generated code lists none. */
    protected Map getRequiredTypeConverters() {
        return d();
    }

    /** getRequiredTypeConverters under the scrambled name that some versions override. */
    protected Map d() {
        return Collections.emptyMap();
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

    public final void n(SupportDatabase db) {
        init(db);
    }

    public final void initInternal(SupportDatabase db) {
        init(db);
    }

    public final void internalInit(SupportDatabase db) {
        init(db);
    }

    /** Creates every table and index of the schema. */
    protected void createAllTables(SQLiteDatabase db) {
    }

    /** Drops every table of the schema. */
    protected void dropAllTables(SQLiteDatabase db) {
    }

    /** The open database; the file and its schema are created on the first call. */
    public SQLiteDatabase getDatabase() {
        return open = openHelper.getWritableDatabase();
    }

    /** Runs the query with its bound values, each bound with its own type. */
    public Cursor query(RoomSQLiteQuery query) {
        return getDatabase().rawQueryWithFactory((db, driver, editTable, sqliteQuery) -> {
            bind(sqliteQuery, query.arguments);
            return new SQLiteCursor(driver, editTable, sqliteQuery);
        }, query.sql, null, null);
    }

    public final Cursor m(RoomSQLiteQuery query) {
        return query(query);
    }

    /** A database built through the builder (az) is not to be queried on the main thread. */
    public void assertNotMainThread() {
        if (!allowMainThreadQueries && Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may"
                    + " potentially lock the UI for a long period of time.");
        }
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

    public SqliteStatement compileStatement(String sql) {
        g();
        return new SqliteStatement(getDatabase().compileStatement(sql));
    }

    /** Checked before each DAO call: the database must be open, so it is opened here if needed. */
    public void assertNotSuspendingTransaction() {
        if (!getDatabase().isOpen()) {
            throw new IllegalStateException("Database is closed");
        }
    }

    public void assertNotSuspended() {
        assertNotSuspendingTransaction();
    }

    public void beginTransaction() {
        getDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        getDatabase().setTransactionSuccessful();
    }

    public void endTransaction() {
        getDatabase().endTransaction();
        if (c != null && !getDatabase().inTransaction()) {
            c.refresh();
        }
    }

    /** Whether the file is open: once opened until closed. */
    public boolean isOpen() {
        return openHelper != null && open != null && open.isOpen();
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

    public final void assertQueryAllowed() {
        assertNotSuspendingTransaction();
    }
}
