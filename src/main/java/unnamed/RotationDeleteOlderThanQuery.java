/*
 * Supplies SQL that removes rotation rows whose stored timestamp, in epoch milliseconds, precedes
 * the bound cutoff.
 */
package unnamed;

final class RotationDeleteOlderThanQuery extends EntityAdapter {
    public RotationDeleteOlderThanQuery(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM RotationEntity WHERE timestamp < ?";
    }
}
