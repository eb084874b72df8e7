/*
 * Supplies the parameterless SQL that deletes all SleepSegmentEntity rows.
 */
package unnamed;

final class SleepSegmentClearQuery extends EntityAdapter {
    public SleepSegmentClearQuery(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM SleepSegmentEntity";
    }
}
