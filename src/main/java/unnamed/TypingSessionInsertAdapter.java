package unnamed;

import java.time.ZoneId;

/** Binds a {@link TypingSession} to the insert statement of the TypingSessionEntity table. */
final class TypingSessionInsertAdapter extends InsertionAdapter {


  public TypingSessionInsertAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String getSql() {
    // Column order must match the bind indexes below. nullif(?, 0) binds NULL instead of an id of
    // 0, so a session whose id was never set is not inserted with the explicit id 0. OR ABORT
    // stops the statement on a constraint conflict.
    return "INSERT OR ABORT INTO `TypingSessionEntity` (`id`,`timestamp`,`version`,`eventTimestamp`,`duration`,`typingEventCount`,`charsAdded`,`charsRemoved`,`deletionsAfterInsertions`,`averageIntervalBetweenEvents`,`combinedScore`,`timezone`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SqliteStatement stmt, Object entity) {
    TypingSession value = (TypingSession) entity;
    stmt.bindLong(1, value.id);
    // Instants are stored as epoch milliseconds, so precision below one millisecond is lost. A
    // null timestamp throws here.
    stmt.bindLong(2, value.timestamp.toEpochMilli());
    stmt.bindLong(3, value.version);
    stmt.bindLong(4, value.eventTimestamp.toEpochMilli());
    // Durations are stored as nanoseconds, and toNanos throws ArithmeticException for spans too
    // long for a long.
    stmt.bindLong(5, value.duration.toNanos());
    stmt.bindLong(6, value.typingEventCount);
    stmt.bindLong(7, value.charsAdded);
    stmt.bindLong(8, value.charsRemoved);
    stmt.bindLong(9, value.deletionsAfterInsertions);
    stmt.bindLong(10, value.averageIntervalBetweenEvents.toNanos());
    stmt.bindDouble(11, value.combinedScore);
    ZoneId tmpTimezone = value.timezone;
    // A null zone is stored as SQL NULL, and any other zone as its id, for example "UTC".
    final String _tmp = tmpTimezone == null ? null : tmpTimezone.getId();
    if (_tmp == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindString(12, _tmp);
    }
  }
}
