/*
 * Supplies SQL that deletes phone unlock rows older than a bound cutoff, compared in the epoch
 * milliseconds the insert stores.
 */
package unnamed;

final class PhoneUnlockDeleteOlderThanQuery extends EntityAdapter {
    public PhoneUnlockDeleteOlderThanQuery(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM PhoneUnlockEntity WHERE timestamp < ?";
    }
}
