/*
 * Builds the participant attribute statements on one Room database and keeps the timestamp-cutoff
 * delete statement in deleteOlderThanQuery.
 */
package unnamed;

public final class ParticipantAttributeDao implements ParticipantAttributeDaoInterface {
    public final RoomDatabase database;
    public final EntityAdapter deleteOlderThanQuery;

    public ParticipantAttributeDao(final RoomDatabase database) {
        this.database = database;
        new ParticipantAttributeInsertAdapter(database);
        this.deleteOlderThanQuery = new ParticipantAttributeDeleteQuery(database);
    }
}
