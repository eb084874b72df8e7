/*
 * Holds the Room database and a statement for deleting sound events whose timestamp is below a
 * bound; construction needs only the database.
 */
package unnamed;

public final class SoundEventDaoImpl implements SoundEventDaoInterface {

    public final RoomDatabase database;
    public final EntityAdapter deleteOlderThanQuery;

    public SoundEventDaoImpl(RoomDatabase roomdatabase) {
        database = roomdatabase;
        new SoundEventInsertAdapter(roomdatabase);
        new SoundEventDeleteAllQuery(roomdatabase);
        deleteOlderThanQuery = new SoundEventDeleteOlderThanQuery(roomdatabase);
    }
}
