/*
 * Supplies the SQL that removes participant attribute rows recorded before one bound cutoff.
 */
package unnamed;

final class ParticipantAttributeDeleteQuery extends EntityAdapter {
    public ParticipantAttributeDeleteQuery(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // The cutoff must be bound in epoch milliseconds to match the timestamps the insert
        // adapter stores.
        return "DELETE FROM ParticipantAttributeEntity WHERE timestamp < ?";
    }
}
