/*
 * Statement deleting SoundEventEntity rows whose timestamp is strictly below the single bound
 * parameter.
 */
package unnamed;

final class SoundEventDeleteOlderThanQuery extends EntityAdapter {
    public SoundEventDeleteOlderThanQuery(RoomDatabase roomdatabase) {
        super(roomdatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM SoundEventEntity WHERE timestamp < ?";
    }
}
