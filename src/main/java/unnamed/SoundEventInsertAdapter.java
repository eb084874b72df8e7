/*
 * Inserts one SoundEventEntity per call: createQuery gives the five-column statement and bind
 * fills its parameters in the same column order.
 */
package unnamed;

final class SoundEventInsertAdapter extends InsertionAdapter {
    public SoundEventInsertAdapter(RoomDatabase room) {
        super(room);
    }

    @Override
    public final String createQuery() {
        // nullif stores an id of 0 as NULL, and OR ABORT makes a constraint conflict fail the
        // statement.
        return "INSERT OR ABORT INTO `SoundEventEntity` (`id`,`dataSourceVersion`,`timestamp`,`soundLabel`,`score`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    public final void bind(SqliteStatement supportstatement, Object obj) {
        SoundEventEntity soundevententity = (SoundEventEntity) obj;
        supportstatement.bindLong(1, soundevententity.getId());
        supportstatement.bindLong(2, soundevententity.getDataSourceVersion());
        // The Instant is stored as epoch milliseconds.
        supportstatement.bindLong(3, soundevententity.getTimestamp().toEpochMilli());
        // A null label is bound as SQL NULL.
        if (soundevententity.getSoundLabel() == null) {
            supportstatement.bindNull(4);
        } else {
            supportstatement.bindString(4, soundevententity.getSoundLabel());
        }
        // The float score is widened to double for binding.
        supportstatement.bindDouble(5, soundevententity.getScore());
    }
}
