/*
 * Holds the Room database and a statement for deleting typing events older than a bound timestamp.
 */
package unnamed;

public final class TypingEventDaoImpl
        implements TypingEventDaoInterface {

    public final RoomDatabase database;
    public final EntityAdapter deleteOlderThanQuery;

    public TypingEventDaoImpl(RoomDatabase roomdatabase) {
        database = roomdatabase;
        new TypingEventInsertAdapter(roomdatabase);
        new TypingEventDeleteAllQuery(roomdatabase);
        deleteOlderThanQuery = new TypingEventDeleteOlderThanQuery(roomdatabase);
    }
}
