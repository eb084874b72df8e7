/*
 * Supplies SQL that deletes sleep segment rows whose recorded timestamp is earlier than the
 * cutoff; segment start and end are not compared.
 */
package unnamed;

final class SleepSegmentDeleteOlderThanQuery extends EntityAdapter {
    public SleepSegmentDeleteOlderThanQuery(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM SleepSegmentEntity WHERE timestamp < ?";
    }
}
