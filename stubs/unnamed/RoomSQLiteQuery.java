package unnamed;

/**
 * Stand-in for the Room runtime's query with arguments: holds the SQL and the values bound to its
 * parameters (indexes start at 1) until RoomDatabase.query runs it.
 */
public final class RoomSQLiteQuery {
    final String sql;
    /** The bound values: Long, Double, String or null. */
    final Object[] arguments;

    private RoomSQLiteQuery(String sql, int argumentCount) {
        this.sql = sql;
        this.arguments = new Object[argumentCount];
    }

    public static RoomSQLiteQuery acquire(String sql, int argumentCount) {
        return new RoomSQLiteQuery(sql, argumentCount);
    }

    public void bindLong(int index, long value) {
        arguments[index - 1] = value;
    }

    public void bindDouble(int index, double value) {
        arguments[index - 1] = value;
    }

    public void bindString(int index, String value) {
        arguments[index - 1] = value;
    }

    public void bindNull(int index) {
        arguments[index - 1] = null;
    }

    /** Clears the bound values once the query is done with. */
    public void release() {
        java.util.Arrays.fill(arguments, null);
    }

    public static RoomSQLiteQuery a(String sql, int argumentCount) {
        return acquire(sql, argumentCount);
    }

    public void g(int index, long value) {
        bindLong(index, value);
    }

    public void c() {
        release();
    }
}
