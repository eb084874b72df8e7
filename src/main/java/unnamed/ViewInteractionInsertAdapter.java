/*
 * Inserts one ViewInteractionEventEntity per call; bind fills five parameters in createQuery's
 * column order, shifting the element and interaction ids down by one.
 */
package unnamed;

final class ViewInteractionInsertAdapter extends InsertionAdapter {
    public ViewInteractionInsertAdapter(RoomDatabase room) {
        super(room);
    }

    @Override
    public final String createQuery() {
        // nullif stores an id of 0 as NULL, and OR ABORT fails the statement on a constraint
        // conflict.
        return "INSERT OR ABORT INTO `ViewInteractionEventEntity` (`id`,`timestamp`,`elementId`,`interactionId`,`appVersion`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    public final void bind(SqliteStatement supportstatement, Object obj) {
        obj = (ViewInteractionEventEntity) obj;
        supportstatement.bindLong(1, ((ViewInteractionEventEntity) (obj)).id);
        supportstatement.bindLong(2, ((ViewInteractionEventEntity) (obj)).timestamp.toEpochMilli());
        // Element and interaction ids are stored 1-based; 0 means unset.
        int elementId = ((ViewInteractionEventEntity) (obj)).elementId;
        // E.g. element id 2 is stored as 1; ViewInteractionLoader adds the one back.
        int storedElementId = elementId - 1;
        if (elementId == 0) {
            // An unset id throws NullPointerException after parameters 1 and 2 are bound.
            throw null;
        }
        supportstatement.bindLong(3, storedElementId);
        int interactionId = ((ViewInteractionEventEntity) (obj)).interactionId;
        int storedInteractionId = interactionId - 1;
        if (interactionId == 0) {
            throw null;
        }
        supportstatement.bindLong(4, storedInteractionId);
        supportstatement.bindLong(5, ((ViewInteractionEventEntity) (obj)).appVersion);
    }
}
