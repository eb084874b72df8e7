package unnamed;

/**
 * The census areas of the data depot's database; db and database name the same database.
 */
public final class CensusDatabaseImpl implements CensusDatabase {
    public final RoomDatabase db;
    public final RoomDatabase database;

    public CensusDatabaseImpl(RoomDatabase database) {
        this.db = database;
        this.database = database;
    }
}
