/*
 * Statement that removes every row from SoundEventEntity, taking no parameters.
 */
package unnamed;

final class SoundEventDeleteAllQuery extends EntityAdapter {
    public SoundEventDeleteAllQuery(RoomDatabase roomdatabase) {
        super(roomdatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM SoundEventEntity";
    }
}
