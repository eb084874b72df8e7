package unnamed;

/**
 * Stand-in for the Room runtime's insertion adapter: binds an entity to the INSERT of the
 * subclass and runs it.
 */
public abstract class InsertionAdapter extends EntityAdapter {
    public InsertionAdapter(RoomDatabase database) {
        super(database);
    }

    /** Binds the fields of the entity to the parameters of the INSERT. */
    public void bind(SqliteStatement statement, Object entity) {
        d(statement, entity);
    }

    /** The binding under the scrambled name that some versions of the code override instead. */
    public void d(SqliteStatement statement, Object entity) {
        throw new UnsupportedOperationException(getClass().getName() + " binds no entity");
    }

    /** Inserts the entity and returns its row id, or -1 when no row was inserted. */
    public final long insertAndReturnId(Object entity) {
        SqliteStatement statement = acquire();
        try {
            bind(statement, entity);
            return statement.executeInsert();
        } finally {
            release(statement);
        }
    }

    /** Inserts the entity, leaving out the row id. */
    public final void insert(Object entity) {
        insertAndReturnId(entity);
    }

    public final long c(Object entity) {
        return insertAndReturnId(entity);
    }
}
