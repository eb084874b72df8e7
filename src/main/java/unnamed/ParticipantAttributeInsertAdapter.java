/*
 * Binds a ParticipantAttribute into an abort-on-conflict insert of its id, timestamp and age
 * range.
 */
package unnamed;

final class ParticipantAttributeInsertAdapter extends InsertionAdapter {
    public ParticipantAttributeInsertAdapter(final RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so 0 acts as "no id".
        return "INSERT OR ABORT INTO `ParticipantAttributeEntity` (`id`,`timestamp`,`ageRange`) VALUES (nullif(?, 0),?,?)";
    }

    @Override
    public final void bind(final SqliteStatement statement, final Object o) {
        final ParticipantAttribute participantAttribute = (ParticipantAttribute)o;
        statement.bindLong(1, participantAttribute.getId());
        // Timestamps are stored as epoch milliseconds.
        statement.bindLong(2, participantAttribute.getTimestamp().toEpochMilli());
        final int ageRange = participantAttribute.getAgeRange();
        // 0 stands for a null age range
        if (ageRange == 0) {
            throw null;
        }
        // The stored value is the code minus one, so age range 1 is stored as 0 and 3 as 2.
        // Reading a value back needs the one added again.
        statement.bindLong(3, ageRange - 1);
    }
}
