package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Stand-in for the Room runtime's database handle that schema hooks and migrations get: runs their
 * statements on the open SQLiteDatabase.
 */
public final class SupportDatabase {
    private final SQLiteDatabase database;

    /** The open database under the name the generated code reads. */
    public final SQLiteDatabase a;

    public SupportDatabase(SQLiteDatabase database) {
        this.database = database;
        this.a = database;
    }

    public void execSQL(String sql) {
        database.execSQL(sql);
    }

    /** Runs a statement with its values bound to its ? parameters. */
    public void execSQL(String sql, Object[] arguments) {
        database.execSQL(sql, arguments);
    }

    /** Runs a query that takes no arguments. */
    public Cursor query(String sql) {
        return database.rawQuery(sql, null);
    }

    public void beginTransaction() {
        database.beginTransaction();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        database.endTransaction();
    }

    public void a() {
        beginTransaction();
    }

    public void c() {
        endTransaction();
    }

    public void d() {
        setTransactionSuccessful();
    }

    public Cursor f(String sql) {
        return query(sql);
    }

    public void h(String sql) {
        execSQL(sql);
    }
}
