/*
 * Statement deleting ViewInteractionEventEntity rows whose timestamp is strictly below the bound
 * parameter.
 */
package unnamed;

final class ViewInteractionDeleteOlderThanQuery extends EntityAdapter {
    public ViewInteractionDeleteOlderThanQuery(RoomDatabase roomdatabase) {
        super(roomdatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM ViewInteractionEventEntity WHERE timestamp < ?";
    }
}
