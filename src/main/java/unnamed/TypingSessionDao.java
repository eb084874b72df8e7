package unnamed;

/** Data access implementation for the TypingSessionEntity table. */
public final class TypingSessionDao implements SleepDao {

  /**
   * This is the database that every statement of this DAO is created against.
   */
  public final RoomDatabase __db;

  /** The same database, as the typing scores feature reads it. */
  public final RoomDatabase db;

  public TypingSessionDao(final RoomDatabase __db) {
    this.__db = __db;
    this.db = __db;
    new TypingSessionInsertAdapter(__db);
    new TypingSessionDeleteAllQuery(__db);
    new TypingSessionDeleteBeforeQuery(__db);
  }
}
