/*
 * Statement that removes every TypingEventEntity row, with no parameters.
 */
package unnamed;

final class TypingEventDeleteAllQuery extends EntityAdapter {
    public TypingEventDeleteAllQuery(RoomDatabase roomdatabase) {
        super(roomdatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM TypingEventEntity";
    }
}
