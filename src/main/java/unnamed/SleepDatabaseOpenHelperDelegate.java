/*
 * Creates, drops, opens and checks the sleep database's two tables, SleepSampleEntity and
 * TypingSessionEntity, under version number 4. c() builds the full current schema in one step,
 * including the flags and timezone columns that the migrations add to older databases, and e()
 * compares the live tables with a hand-built description of that same schema. Several methods walk
 * database.f and cast each element to ge; only d() calls anything on those elements.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.studies.sleep.db.SleepDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public final class SleepDatabaseOpenHelperDelegate extends SchemaCallback {

  final SleepDatabase_Impl database;

  public SleepDatabaseOpenHelperDelegate(SleepDatabase_Impl database) {
    // 4 is the version the last migration in SleepDatabaseMigrations moves to, so new and upgraded
    // databases end at the same number.
    super(4);
    this.database = database;
  }

  @Override
  public void a() {
    if (database.f != null) {
      int _size = database.f.size();
      for (int _i = 0; _i < _size; _i++) {
        ge _dao = (ge) database.f.get(_i);
      }
    }
  }

  @Override
  public void b(SupportDatabase db) {
    // Both tables are dropped, if present, before the same walk over database.f that a() performs.
    db.h("DROP TABLE IF EXISTS `SleepSampleEntity`");
    db.h("DROP TABLE IF EXISTS `TypingSessionEntity`");
    if (database.f != null) {
      int _size = database.f.size();
      for (int _i = 0; _i < _size; _i++) {
        ge _dao = (ge) database.f.get(_i);
      }
    }
  }

  @Override
  public void c(SupportDatabase db) {
    // sampleTime is the primary key but has no NOT NULL, and validation below records it that way.
    db.h("CREATE TABLE IF NOT EXISTS `SleepSampleEntity` (`timestamp` INTEGER, `sampleTime` INTEGER, `sleepProbability` REAL NOT NULL, `cycleTransitionCorrelation` REAL NOT NULL, `flags` INTEGER NOT NULL, PRIMARY KEY(`sampleTime`))");
    // IF NOT EXISTS lets these run against a database that already has the indices, unlike the
    // plain CREATE INDEX in the migrations.
    db.h("CREATE INDEX IF NOT EXISTS `index_SleepSampleEntity_sampleTime` ON `SleepSampleEntity` (`sampleTime`)");
    db.h("CREATE INDEX IF NOT EXISTS `index_SleepSampleEntity_flags` ON `SleepSampleEntity` (`flags`)");
    db.h("CREATE TABLE IF NOT EXISTS `TypingSessionEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER, `version` INTEGER NOT NULL, `eventTimestamp` INTEGER, `duration` INTEGER, `typingEventCount` INTEGER NOT NULL, `charsAdded` INTEGER NOT NULL, `charsRemoved` INTEGER NOT NULL, `deletionsAfterInsertions` INTEGER NOT NULL, `averageIntervalBetweenEvents` INTEGER, `combinedScore` REAL NOT NULL, `timezone` TEXT)");
    db.h("CREATE INDEX IF NOT EXISTS `index_TypingSessionEntity_eventTimestamp` ON `TypingSessionEntity` (`eventTimestamp`)");
    // Stores the identity hash as the row with id 42; INSERT OR REPLACE overwrites that row if it
    // already exists.
    db.h("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    db.h("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e957e2f4a4aee2ed7a2ee7c6178899d7')");
  }

  @Override
  public void d(SupportDatabase _db) {
    // The opened database is stored on the database object before n and each element's h are
    // called with it.
    database.i = _db;
    database.n(_db);
    if (database.f != null) {
      int _size = database.f.size();
      for (int _i = 0; _i < _size; _i++) {
        ((ge) database.f.get(_i)).h(_db);
      }
    }
  }

  @Override
  public void f(SupportDatabase _db) {
    MultiDexHelper.dropFtsSyncTriggers(_db);
  }

  @Override
  public ValidationResult e(SupportDatabase _db) {
    // The third ColumnInfo argument is true exactly for the columns declared NOT NULL in c(), and
    // the fourth is 1 only for each table's primary key column.
    final HashMap<String, ColumnInfo> _columnsSleepSampleEntity = new HashMap<String, ColumnInfo>(5);
    _columnsSleepSampleEntity.put("timestamp", new ColumnInfo("timestamp", "INTEGER", false, 0, null, 1));
    // Example: sampleTime has no NOT NULL but is the primary key, giving false and 1, while id in
    // TypingSessionEntity gives true and 1.
    _columnsSleepSampleEntity.put("sampleTime", new ColumnInfo("sampleTime", "INTEGER", false, 1, null, 1));
    _columnsSleepSampleEntity.put("sleepProbability", new ColumnInfo("sleepProbability", "REAL", true, 0, null, 1));
    _columnsSleepSampleEntity.put("cycleTransitionCorrelation", new ColumnInfo("cycleTransitionCorrelation", "REAL", true, 0, null, 1));
    _columnsSleepSampleEntity.put("flags", new ColumnInfo("flags", "INTEGER", true, 0, null, 1));
    final HashSet _foreignKeysSleepSampleEntity = new HashSet(0);
    // The index set must list the same names and columns as the CREATE INDEX statements: two here
    // and one for TypingSessionEntity.
    final HashSet<DatabaseIndex> _indicesSleepSampleEntity = new HashSet<DatabaseIndex>(2);
    _indicesSleepSampleEntity.add(new DatabaseIndex("index_SleepSampleEntity_sampleTime", false, Arrays.asList("sampleTime")));
    _indicesSleepSampleEntity.add(new DatabaseIndex("index_SleepSampleEntity_flags", false, Arrays.asList("flags")));
    final TableInfo _infoSleepSampleEntity = new TableInfo("SleepSampleEntity", _columnsSleepSampleEntity, _foreignKeysSleepSampleEntity, _indicesSleepSampleEntity);
    final TableInfo _existingSleepSampleEntity = TableInfo.a(_db, "SleepSampleEntity");
    // The first table that differs ends the check with false and a message showing expected and
    // found; TypingSessionEntity is checked only once SleepSampleEntity matches.
    if (!_infoSleepSampleEntity.equals(_existingSleepSampleEntity)) {
      return new ValidationResult(false, "SleepSampleEntity(com.google.android.apps.cerebra.dunlin.studies.sleep.db.SleepSampleEntity).\n"
              + " Expected:\n" + _infoSleepSampleEntity + "\n"
              + " Found:\n" + _existingSleepSampleEntity);
    }
    final HashMap<String, ColumnInfo> _columnsTypingSessionEntity = new HashMap<String, ColumnInfo>(12);
    _columnsTypingSessionEntity.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
    _columnsTypingSessionEntity.put("timestamp", new ColumnInfo("timestamp", "INTEGER", false, 0, null, 1));
    _columnsTypingSessionEntity.put("version", new ColumnInfo("version", "INTEGER", true, 0, null, 1));
    _columnsTypingSessionEntity.put("eventTimestamp", new ColumnInfo("eventTimestamp", "INTEGER", false, 0, null, 1));
    _columnsTypingSessionEntity.put("duration", new ColumnInfo("duration", "INTEGER", false, 0, null, 1));
    _columnsTypingSessionEntity.put("typingEventCount", new ColumnInfo("typingEventCount", "INTEGER", true, 0, null, 1));
    _columnsTypingSessionEntity.put("charsAdded", new ColumnInfo("charsAdded", "INTEGER", true, 0, null, 1));
    _columnsTypingSessionEntity.put("charsRemoved", new ColumnInfo("charsRemoved", "INTEGER", true, 0, null, 1));
    _columnsTypingSessionEntity.put("deletionsAfterInsertions", new ColumnInfo("deletionsAfterInsertions", "INTEGER", true, 0, null, 1));
    _columnsTypingSessionEntity.put("averageIntervalBetweenEvents", new ColumnInfo("averageIntervalBetweenEvents", "INTEGER", false, 0, null, 1));
    _columnsTypingSessionEntity.put("combinedScore", new ColumnInfo("combinedScore", "REAL", true, 0, null, 1));
    // timezone is nullable, as the 2-to-3 migration adds it without NOT NULL.
    _columnsTypingSessionEntity.put("timezone", new ColumnInfo("timezone", "TEXT", false, 0, null, 1));
    final HashSet _foreignKeysTypingSessionEntity = new HashSet(0);
    final HashSet<DatabaseIndex> _indicesTypingSessionEntity = new HashSet<DatabaseIndex>(1);
    _indicesTypingSessionEntity.add(new DatabaseIndex("index_TypingSessionEntity_eventTimestamp", false, Arrays.asList("eventTimestamp")));
    final TableInfo _infoTypingSessionEntity = new TableInfo("TypingSessionEntity", _columnsTypingSessionEntity, _foreignKeysTypingSessionEntity, _indicesTypingSessionEntity);
    final TableInfo _existingTypingSessionEntity = TableInfo.a(_db, "TypingSessionEntity");
    if (!_infoTypingSessionEntity.equals(_existingTypingSessionEntity)) {
      return new ValidationResult(false, "TypingSessionEntity(com.google.android.apps.cerebra.dunlin.studies.sleep.db.TypingSessionEntity).\n"
              + " Expected:\n" + _infoTypingSessionEntity + "\n"
              + " Found:\n" + _existingTypingSessionEntity);
    }
    // Reached only when both tables match.
    return new ValidationResult(true, null);
  }
}
