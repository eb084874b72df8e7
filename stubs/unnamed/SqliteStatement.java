package unnamed;

import android.database.sqlite.SQLiteStatement;

/**
 * Stand-in for the Room runtime's compiled statement: binds parameters to an SQLiteStatement and
 * executes it. Indexes start at 1, as in SQLite.
 */
public final class SqliteStatement {
    private final SQLiteStatement statement;

    SqliteStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    public void bindDouble(int index, double value) {
        statement.bindDouble(index, value);
    }

    public void bindNull(int index) {
        statement.bindNull(index);
    }

    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    public void clearBindings() {
        statement.clearBindings();
    }

    /** Runs an UPDATE or DELETE and returns the number of rows it changed. */
    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

    /** Runs an INSERT and returns the new row id, or -1 when no row was inserted. */
    public long executeInsert() {
        return statement.executeInsert();
    }

    public int b() {
        return executeUpdateDelete();
    }

    public void f(int index) {
        bindNull(index);
    }

    public void g(int index, long value) {
        bindLong(index, value);
    }

    public void i(int index, String value) {
        bindString(index, value);
    }

    /** Runs a statement that returns nothing, such as a DELETE without a row count. */
    public void execute() {
        statement.execute();
    }
}
