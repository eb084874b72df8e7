package unnamed;

import com.google.android.apps.cerebra.dunlin.studies.sleep.db.SleepDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Schema callbacks for the sleep database at version 4: create, drop, open and validate. The table
 * definitions in c(), the checks in e() and the stored identity hash must all change together.
 */
public final class SleepDatabaseOpenHelperDelegate extends bc {

  final SleepDatabase_Impl database;

  public SleepDatabaseOpenHelperDelegate(SleepDatabase_Impl database) {
    // Must equal the last migration's target version, 4.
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
    // Drops both tables, so all stored samples and sessions are lost.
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
    // Creates the current schema directly, so a fresh install never runs the migrations. It must
    // equal the result of migrating from version 1.
    db.h("CREATE TABLE IF NOT EXISTS `SleepSampleEntity` (`timestamp` INTEGER, `sampleTime` INTEGER, `sleepProbability` REAL NOT NULL, `cycleTransitionCorrelation` REAL NOT NULL, `flags` INTEGER NOT NULL, PRIMARY KEY(`sampleTime`))");
    db.h("CREATE INDEX IF NOT EXISTS `index_SleepSampleEntity_sampleTime` ON `SleepSampleEntity` (`sampleTime`)");
    db.h("CREATE INDEX IF NOT EXISTS `index_SleepSampleEntity_flags` ON `SleepSampleEntity` (`flags`)");
    db.h("CREATE TABLE IF NOT EXISTS `TypingSessionEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER, `version` INTEGER NOT NULL, `eventTimestamp` INTEGER, `duration` INTEGER, `typingEventCount` INTEGER NOT NULL, `charsAdded` INTEGER NOT NULL, `charsRemoved` INTEGER NOT NULL, `deletionsAfterInsertions` INTEGER NOT NULL, `averageIntervalBetweenEvents` INTEGER, `combinedScore` REAL NOT NULL, `timezone` TEXT)");
    db.h("CREATE INDEX IF NOT EXISTS `index_TypingSessionEntity_eventTimestamp` ON `TypingSessionEntity` (`eventTimestamp`)");
    // Room keeps the schema identity hash in room_master_table row 42. The hash must be
    // regenerated whenever any table here changes.
    db.h("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    db.h("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e957e2f4a4aee2ed7a2ee7c6178899d7')");
  }

  @Override
  public void d(SupportDatabase _db) {
    database.i = _db;
    database.n(_db);
    // Every entry of f receives the opened database, in list order.
    if (database.f != null) {
      int _size = database.f.size();
      for (int _i = 0; _i < _size; _i++) {
        ((ge) database.f.get(_i)).h(_db);
      }
    }
  }

  @Override
  public void f(SupportDatabase _db) {
    db.j(_db);
  }

  @Override
  public ValidationResult e(SupportDatabase _db) {
    // Compares each expected table with what is on disk and reports the first mismatch, with both
    // descriptions. In each column entry, the third argument mirrors NOT NULL and the fourth is 1
    // only for the primary key column.
    final HashMap<String, bq> _columnsSleepSampleEntity = new HashMap<String, bq>(5);
    _columnsSleepSampleEntity.put("timestamp", new bq("timestamp", "INTEGER", false, 0, null, 1));
    _columnsSleepSampleEntity.put("sampleTime", new bq("sampleTime", "INTEGER", false, 1, null, 1));
    _columnsSleepSampleEntity.put("sleepProbability", new bq("sleepProbability", "REAL", true, 0, null, 1));
    _columnsSleepSampleEntity.put("cycleTransitionCorrelation", new bq("cycleTransitionCorrelation", "REAL", true, 0, null, 1));
    _columnsSleepSampleEntity.put("flags", new bq("flags", "INTEGER", true, 0, null, 1));
    final HashSet _foreignKeysSleepSampleEntity = new HashSet(0);
    final HashSet<bt> _indicesSleepSampleEntity = new HashSet<bt>(2);
    _indicesSleepSampleEntity.add(new bt("index_SleepSampleEntity_sampleTime", false, Arrays.asList("sampleTime")));
    _indicesSleepSampleEntity.add(new bt("index_SleepSampleEntity_flags", false, Arrays.asList("flags")));
    final bu _infoSleepSampleEntity = new bu("SleepSampleEntity", _columnsSleepSampleEntity, _foreignKeysSleepSampleEntity, _indicesSleepSampleEntity);
    final bu _existingSleepSampleEntity = bu.a(_db, "SleepSampleEntity");
    // Returning here skips the TypingSessionEntity check.
    if (!_infoSleepSampleEntity.equals(_existingSleepSampleEntity)) {
      return new ValidationResult(false, "SleepSampleEntity(com.google.android.apps.cerebra.dunlin.studies.sleep.db.SleepSampleEntity).\n"
              + " Expected:\n" + _infoSleepSampleEntity + "\n"
              + " Found:\n" + _existingSleepSampleEntity);
    }
    final HashMap<String, bq> _columnsTypingSessionEntity = new HashMap<String, bq>(12);
    _columnsTypingSessionEntity.put("id", new bq("id", "INTEGER", true, 1, null, 1));
    _columnsTypingSessionEntity.put("timestamp", new bq("timestamp", "INTEGER", false, 0, null, 1));
    _columnsTypingSessionEntity.put("version", new bq("version", "INTEGER", true, 0, null, 1));
    _columnsTypingSessionEntity.put("eventTimestamp", new bq("eventTimestamp", "INTEGER", false, 0, null, 1));
    _columnsTypingSessionEntity.put("duration", new bq("duration", "INTEGER", false, 0, null, 1));
    _columnsTypingSessionEntity.put("typingEventCount", new bq("typingEventCount", "INTEGER", true, 0, null, 1));
    _columnsTypingSessionEntity.put("charsAdded", new bq("charsAdded", "INTEGER", true, 0, null, 1));
    _columnsTypingSessionEntity.put("charsRemoved", new bq("charsRemoved", "INTEGER", true, 0, null, 1));
    _columnsTypingSessionEntity.put("deletionsAfterInsertions", new bq("deletionsAfterInsertions", "INTEGER", true, 0, null, 1));
    _columnsTypingSessionEntity.put("averageIntervalBetweenEvents", new bq("averageIntervalBetweenEvents", "INTEGER", false, 0, null, 1));
    _columnsTypingSessionEntity.put("combinedScore", new bq("combinedScore", "REAL", true, 0, null, 1));
    // Nullable, to match the column added by the migration from 2 to 3.
    _columnsTypingSessionEntity.put("timezone", new bq("timezone", "TEXT", false, 0, null, 1));
    final HashSet _foreignKeysTypingSessionEntity = new HashSet(0);
    final HashSet<bt> _indicesTypingSessionEntity = new HashSet<bt>(1);
    _indicesTypingSessionEntity.add(new bt("index_TypingSessionEntity_eventTimestamp", false, Arrays.asList("eventTimestamp")));
    final bu _infoTypingSessionEntity = new bu("TypingSessionEntity", _columnsTypingSessionEntity, _foreignKeysTypingSessionEntity, _indicesTypingSessionEntity);
    final bu _existingTypingSessionEntity = bu.a(_db, "TypingSessionEntity");
    if (!_infoTypingSessionEntity.equals(_existingTypingSessionEntity)) {
      return new ValidationResult(false, "TypingSessionEntity(com.google.android.apps.cerebra.dunlin.studies.sleep.db.TypingSessionEntity).\n"
              + " Expected:\n" + _infoTypingSessionEntity + "\n"
              + " Found:\n" + _existingTypingSessionEntity);
    }
    // Valid only when both tables match exactly.
    return new ValidationResult(true, null);
  }
}
