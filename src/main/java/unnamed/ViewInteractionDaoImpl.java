/*
 * Holds the Room database, the insert adapter for view interaction events and a statement for
 * deleting events older than a bound timestamp; ViewInteractionLoader reads through the same
 * database field.
 */
package unnamed;

public final class ViewInteractionDaoImpl implements ViewInteractionDao {

    public final RoomDatabase database;
    public final InsertionAdapter insertionAdapter;
    public final EntityAdapter deleteOlderThanQuery;

    public ViewInteractionDaoImpl(RoomDatabase roomdatabase) {
        database = roomdatabase;
        insertionAdapter = new ViewInteractionInsertAdapter(roomdatabase);
        new ViewInteractionDeleteAllQuery(roomdatabase);
        deleteOlderThanQuery = new ViewInteractionDeleteOlderThanQuery(roomdatabase);
    }
}
