/*
 * Supplies the parameterless SQL that deletes all RotationEntity rows at once.
 */
package unnamed;

final class RotationClearQuery extends EntityAdapter {
    public RotationClearQuery(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM RotationEntity";
    }
}
