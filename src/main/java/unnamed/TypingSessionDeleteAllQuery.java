package unnamed;

/** Statement deleting all rows of the TypingSessionEntity table. */
final class TypingSessionDeleteAllQuery extends EntityAdapter {

  public TypingSessionDeleteAllQuery(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String getSql() {
    // Takes no parameters and removes every row of the table.
    return "DELETE FROM TypingSessionEntity";
  }
}
