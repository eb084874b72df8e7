/*
 * Supplies the SQL that deletes every PhoneUnlockEntity row, with nothing to bind.
 */
package unnamed;

final class PhoneUnlockClearQuery extends EntityAdapter {
    public PhoneUnlockClearQuery(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM PhoneUnlockEntity";
    }
}
