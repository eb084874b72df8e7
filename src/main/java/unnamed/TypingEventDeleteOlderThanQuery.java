/*
 * Statement deleting TypingEventEntity rows whose timestamp is strictly below the single bound
 * parameter.
 */
package unnamed;

final class TypingEventDeleteOlderThanQuery extends EntityAdapter {
    public TypingEventDeleteOlderThanQuery(RoomDatabase roomdatabase) {
        super(roomdatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM TypingEventEntity WHERE timestamp < ?";
    }
}
