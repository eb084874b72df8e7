package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the Room runtime's shared statement: compiles the query of the subclass once and
 * lends it out. A second borrower while it is lent gets a statement of its own.
 */
public abstract class EntityAdapter {
    protected final RoomDatabase database;
    private final AtomicBoolean lent = new AtomicBoolean(false);
    private volatile SqliteStatement statement;

    public EntityAdapter(RoomDatabase database) {
        this.database = database;
    }

    /** The SQL of this statement, with ? for each parameter. */
    public String createQuery() {
        return getSql();
    }

    /** The SQL under the name that other versions of the code override instead. */
    public String getSql() {
        return a();
    }

    /** The SQL under the scrambled name that some versions of the code override instead. */
    public String a() {
        throw new UnsupportedOperationException(getClass().getName() + " gives no SQL");
    }

    public SqliteStatement acquire() {
        database.g();
        if (!lent.compareAndSet(false, true)) {
            return database.compileStatement(createQuery());
        }
        if (statement == null) {
            statement = database.compileStatement(createQuery());
        }
        return statement;
    }

    public void release(SqliteStatement released) {
        if (released == statement) {
            released.clearBindings();
            lent.set(false);
        }
    }

    public final SqliteStatement e() {
        return acquire();
    }

    public final void f(SqliteStatement released) {
        release(released);
    }
}
