/*
 * Statement that removes every ViewInteractionEventEntity row, taking no parameters.
 */
package unnamed;

final class ViewInteractionDeleteAllQuery extends EntityAdapter {
    public ViewInteractionDeleteAllQuery(RoomDatabase roomdatabase) {
        super(roomdatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM ViewInteractionEventEntity";
    }
}
