package unnamed;

/** Statement deleting the TypingSessionEntity rows older than a given timestamp. */
final class TypingSessionDeleteBeforeQuery extends EntityAdapter {

  public TypingSessionDeleteBeforeQuery(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String getSql() {
    // The comparison is strict, so rows whose timestamp equals the bound are kept. Timestamps are
    // stored as epoch milliseconds.
    return "DELETE FROM TypingSessionEntity WHERE timestamp < ?";
  }
}
