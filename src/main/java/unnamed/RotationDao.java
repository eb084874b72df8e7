/*
 * Holds one Room database and three rotation statements built on it: an insert, a delete-all and a
 * delete of rows older than a cutoff. All three are created once in the constructor.
 */
package unnamed;

public final class RotationDao implements RotationDaoInterface {
    public final RoomDatabase database;
    public final InsertionAdapter insertAdapter;
    public final EntityAdapter clearQuery;
    public final EntityAdapter deleteOlderThanQuery;

    public RotationDao(final RoomDatabase database) {
        super();
        this.database = database;
        this.insertAdapter = new RotationInsertAdapter(database);
        this.clearQuery = new RotationClearQuery(database);
        this.deleteOlderThanQuery = new RotationDeleteOlderThanQuery(database);
    }
}
