/*
 * Describes the survey database schema to its SchemaCallback base. c supplies CREATE statements
 * for three survey tables, a timestamp index and room_master_table, and b supplies the matching
 * DROP statements. e rebuilds the expected shape of each table in code and compares it with what
 * TableInfo.a yields for the live database. d stores the SupportDatabase on the
 * RespiratoryStudyDatabase_Impl, calls its n, then passes the database to each entry of its f
 * list. The table text in c, the expectations in e and the temporary table in MigrationV8ToV9 must
 * stay in step, or e reports a mismatch.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.RespiratoryStudyDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class DatabaseCallback extends SchemaCallback {
  /**
   * The generated database object whose f list, i field and n method are what d works with.
   */
  final RespiratoryStudyDatabase_Impl database;
  public DatabaseCallback(RespiratoryStudyDatabase_Impl  database) {
    // 9 equals the target version of MigrationV8ToV9, the last migration DatabaseProvider adds;
    // keep the two in step when the schema changes.
    super(9);
    this.database = database;
  }

  @Override
  public final void a() {
    final List _callbacks = database.f;
    if (_callbacks != null) {
      final int _size = _callbacks.size();
      for (int _i = 0; _i < _size; _i++) {
        final ge _callback = (ge) database.f.get(_i);
      }
    }
  }

  /**
   * Passes DROP TABLE IF EXISTS for the three survey tables, so a table that is already gone does
   * not fail the statement; room_master_table is left alone, and the INSERT OR REPLACE in c
   * overwrites its row rather than adding another.
   */
  @Override
  public final void b(final SupportDatabase _db) {
    _db.h("DROP TABLE IF EXISTS `CheckInSurveyResponseEventEntity`");
    _db.h("DROP TABLE IF EXISTS `IntakeSurveyResponseEventEntity`");
    _db.h("DROP TABLE IF EXISTS `SetupResponseEventEntity`");
    final List _callbacks = database.f;
    if (_callbacks != null) {
      final int _size = _callbacks.size();
      for (int _i = 0; _i < _size; _i++) {
        final ge _callback = (ge) database.f.get(_i);
      }
    }
  }

  /**
   * Every CREATE uses IF NOT EXISTS, so running these statements on a database that already holds
   * the tables is not an SQL error; an existing table with different columns is left as it is, and
   * that difference is what e detects.
   */
  @Override
  public final void c(final SupportDatabase _db) {
    // This column list must match the 32 ColumnInfo entries in e, where only id is NOT NULL; the
    // timestamp index on the next line matches the single DatabaseIndex that e expects, under the
    // same name.
    _db.h("CREATE TABLE IF NOT EXISTS `CheckInSurveyResponseEventEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER, `feltSick` INTEGER, `feverSeverity` INTEGER, `coughSeverity` INTEGER, `headacheSeverity` INTEGER, `confusionIrritabilitySeverity` INTEGER, `fatigueSeverity` INTEGER, `chillsSeverity` INTEGER, `nightSweatsSeverity` INTEGER, `soreThroatSeverity` INTEGER, `bodyAchesSeverity` INTEGER, `jointPainSeverity` INTEGER, `musclePainSeverity` INTEGER, `runnyStuffyNoseSeverity` INTEGER, `sneezingSeverity` INTEGER, `diarrheaSeverity` INTEGER, `stomachPainSeverity` INTEGER, `shortnessOfBreathSeverity` INTEGER, `noAppetiteSeverity` INTEGER, `nauseaSeverity` INTEGER, `noSenseOfSmellSeverity` INTEGER, `noSenseOfTasteSeverity` INTEGER, `gotTested` INTEGER, `influenzaATestResult` INTEGER, `influenzaBTestResult` INTEGER, `covid19CurrentInfectionTest` INTEGER, `covid19PastInfectionTest` INTEGER, `rsvTestResult` INTEGER, `socialDistanceFrequency` INTEGER, `maskUsageFrequency` INTEGER, `workplaceContactFrequency` INTEGER)");
    _db.h("CREATE INDEX IF NOT EXISTS `index_CheckInSurveyResponseEventEntity_timestamp` ON `CheckInSurveyResponseEventEntity` (`timestamp`)");
    // Besides id, four columns are NOT NULL here (age, hadCovidBeforeStudy, covidYear,
    // intakeFinished), and e marks exactly those with true; MigrationV8ToV9 creates its temporary
    // table with the same column text.
    _db.h("CREATE TABLE IF NOT EXISTS `IntakeSurveyResponseEventEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER, `age` INTEGER NOT NULL, `gender` INTEGER, `raceEthnicities` TEXT, `hadCovidBeforeStudy` INTEGER NOT NULL, `covidMonth` INTEGER, `covidYear` INTEGER NOT NULL, `covidDiagnosisMethods` TEXT, `hadFluLastSeason` INTEGER, `fluMonth` INTEGER, `fluDiagnosisMethod` INTEGER, `hadFluVaccination` INTEGER, `fluVaccinationMonth` INTEGER, `healthConditions` TEXT, `smokerStatus` INTEGER, `numberOfAdultsInHousehold` INTEGER, `numberOfChildrenInHousehold` INTEGER, `annualHouseholdIncome` INTEGER, `intakeFinished` INTEGER NOT NULL, `questionToResume` INTEGER)");
    _db.h("CREATE TABLE IF NOT EXISTS `SetupResponseEventEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER, `homeLocation` TEXT, `workType` INTEGER, `hasPrimaryWorkAddress` INTEGER, `workLocation` TEXT)");
    // With the fixed key 42 and INSERT OR REPLACE, this code keeps room_master_table at one row,
    // and its identity_hash is replaced each time c runs.
    _db.h("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    _db.h("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '647615aec20414ce28ed6ec0c7f8781e')");
  }

  /**
   * Assigns _db to database.i before database.n and the callbacks run, so anything they read
   * through that field already sees this connection; a null f list skips the loop, and the
   * callbacks receive _db in list order.
   */
  @Override
  public final void d(final SupportDatabase _db) {
    database.i = _db;
    database.n(_db);
    final List _callbacks = database.f;
    if (_callbacks != null) {
      final int _size = _callbacks.size();
      for (int _i = 0; _i < _size; _i++) {
        // _size is read once before the loop, so the loop relies on f not shrinking while the
        // callbacks run.
        final ge _callback = (ge) database.f.get(_i);
        _callback.h(_db);
      }
    }
  }

  /**
   * Checks the three tables in a fixed order (check-in, intake, setup) and returns on the first
   * mismatch, so the message names only that table; only when all three match does it return a
   * result built with true and a null message.
   */
  @Override
  public final ValidationResult e(final SupportDatabase _db) {
    // The capacity of 32 is the number of entries put below, one for each column of the check-in
    // CREATE TABLE in c.
    final HashMap<String, ColumnInfo> _columnsCheckInSurveyResponseEventEntity = new HashMap<String, ColumnInfo>(32);
    // The third argument is true for id and for columns declared NOT NULL in c, and the fourth is
    // 1 only for id, the one primary-key column; each entry is keyed by the name it carries.
    _columnsCheckInSurveyResponseEventEntity.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
    _columnsCheckInSurveyResponseEventEntity.put("timestamp", new ColumnInfo("timestamp", "INTEGER", false, 0, null, 1));
    _columnsCheckInSurveyResponseEventEntity.put("feltSick", new ColumnInfo("feltSick", "INTEGER", false, 0, null, 1));
    _columnsCheckInSurveyResponseEventEntity.put("feverSeverity", new ColumnInfo("feverSeverity", "INTEGER", false, 0, null, 1));
    _columnsCheckInSurveyResponseEventEntity.put("coughSeverity", new ColumnInfo("coughSeverity", "INTEGER", false, 0, null, 1));
    _columnsCheckInSurveyResponseEventEntity.put("headacheSeverity", new ColumnInfo("headacheSeverity", "INTEGER", false, 0, null, 1));
    _columnsCheckInSurveyResponseEventEntity.put("confusionIrritabilitySeverity", new ColumnInfo("confusionIrritabilitySeverity", "INTEGER", false, 0, null, 1));
    _columnsCheckInSurveyResponseEventEntity.put("fatigueSeverity", new ColumnInfo("fatigueSeverity", "INTEGER", false, 0, null, 1));
    _columnsCheckInSurveyResponseEventEntity.put("chillsSeverity", new ColumnInfo("chillsSeverity", "INTEGER", false, 0, null, 1));
    _columnsCheckInSurveyResponseEventEntity.put("nightSweatsSeverity", new ColumnInfo("nightSweatsSeverity", "INTEGER", false, 0, null, 1));
    _columnsCheckInSurveyResponseEventEntity.put("soreThroatSeverity", new ColumnInfo("soreThroatSeverity", "INTEGER", false, 0, null, 1));
    _columnsCheckInSurveyResponseEventEntity.put("bodyAchesSeverity", new ColumnInfo("bodyAchesSeverity", "INTEGER", false, 0, null, 1));
    _columnsCheckInSurveyResponseEventEntity.put("jointPainSeverity", new ColumnInfo("jointPainSeverity", "INTEGER", false, 0, null, 1));
    _columnsCheckInSurveyResponseEventEntity.put("musclePainSeverity", new ColumnInfo("musclePainSeverity", "INTEGER", false, 0, null, 1));
    _columnsCheckInSurveyResponseEventEntity.put("runnyStuffyNoseSeverity", new ColumnInfo("runnyStuffyNoseSeverity", "INTEGER", false, 0, null, 1));
    _columnsCheckInSurveyResponseEventEntity.put("sneezingSeverity", new ColumnInfo("sneezingSeverity", "INTEGER", false, 0, null, 1));
    _columnsCheckInSurveyResponseEventEntity.put("diarrheaSeverity", new ColumnInfo("diarrheaSeverity", "INTEGER", false, 0, null, 1));
    _columnsCheckInSurveyResponseEventEntity.put("stomachPainSeverity", new ColumnInfo("stomachPainSeverity", "INTEGER", false, 0, null, 1));
    _columnsCheckInSurveyResponseEventEntity.put("shortnessOfBreathSeverity", new ColumnInfo("shortnessOfBreathSeverity", "INTEGER", false, 0, null, 1));
    _columnsCheckInSurveyResponseEventEntity.put("noAppetiteSeverity", new ColumnInfo("noAppetiteSeverity", "INTEGER", false, 0, null, 1));
    _columnsCheckInSurveyResponseEventEntity.put("nauseaSeverity", new ColumnInfo("nauseaSeverity", "INTEGER", false, 0, null, 1));
    _columnsCheckInSurveyResponseEventEntity.put("noSenseOfSmellSeverity", new ColumnInfo("noSenseOfSmellSeverity", "INTEGER", false, 0, null, 1));
    _columnsCheckInSurveyResponseEventEntity.put("noSenseOfTasteSeverity", new ColumnInfo("noSenseOfTasteSeverity", "INTEGER", false, 0, null, 1));
    _columnsCheckInSurveyResponseEventEntity.put("gotTested", new ColumnInfo("gotTested", "INTEGER", false, 0, null, 1));
    _columnsCheckInSurveyResponseEventEntity.put("influenzaATestResult", new ColumnInfo("influenzaATestResult", "INTEGER", false, 0, null, 1));
    _columnsCheckInSurveyResponseEventEntity.put("influenzaBTestResult", new ColumnInfo("influenzaBTestResult", "INTEGER", false, 0, null, 1));
    _columnsCheckInSurveyResponseEventEntity.put("covid19CurrentInfectionTest", new ColumnInfo("covid19CurrentInfectionTest", "INTEGER", false, 0, null, 1));
    _columnsCheckInSurveyResponseEventEntity.put("covid19PastInfectionTest", new ColumnInfo("covid19PastInfectionTest", "INTEGER", false, 0, null, 1));
    _columnsCheckInSurveyResponseEventEntity.put("rsvTestResult", new ColumnInfo("rsvTestResult", "INTEGER", false, 0, null, 1));
    _columnsCheckInSurveyResponseEventEntity.put("socialDistanceFrequency", new ColumnInfo("socialDistanceFrequency", "INTEGER", false, 0, null, 1));
    _columnsCheckInSurveyResponseEventEntity.put("maskUsageFrequency", new ColumnInfo("maskUsageFrequency", "INTEGER", false, 0, null, 1));
    _columnsCheckInSurveyResponseEventEntity.put("workplaceContactFrequency", new ColumnInfo("workplaceContactFrequency", "INTEGER", false, 0, null, 1));
    // Empty, because none of the tables created in c declares a foreign key.
    final HashSet _foreignKeysCheckInSurveyResponseEventEntity = new HashSet(0);
    final HashSet<DatabaseIndex> _indicesCheckInSurveyResponseEventEntity = new HashSet<DatabaseIndex>(1);
    // Mirrors the CREATE INDEX on timestamp in c, using the same index name and the same single
    // column.
    _indicesCheckInSurveyResponseEventEntity.add(new DatabaseIndex("index_CheckInSurveyResponseEventEntity_timestamp", false, Arrays.<String>asList("timestamp")));
    final TableInfo _infoCheckInSurveyResponseEventEntity = new TableInfo("CheckInSurveyResponseEventEntity", _columnsCheckInSurveyResponseEventEntity, _foreignKeysCheckInSurveyResponseEventEntity, _indicesCheckInSurveyResponseEventEntity);
    // The failure message below labels this value Found and the hand-built one Expected.
    final TableInfo _existingCheckInSurveyResponseEventEntity = TableInfo.a(_db, "CheckInSurveyResponseEventEntity");
    if (!_infoCheckInSurveyResponseEventEntity.equals(_existingCheckInSurveyResponseEventEntity)) {
      // String.valueOf gives the text null rather than throwing if either value is null.
      String _s1 = String.valueOf(_infoCheckInSurveyResponseEventEntity);
      String _s2 = String.valueOf(_existingCheckInSurveyResponseEventEntity);
      int _len3 = _s1.length();
      int _len4 = _s2.length();
      // 150 is the length of the fixed text appended below: 130 for the name line with its
      // newline, 11 for the Expected line and 9 for the Found line, so the builder is sized for
      // the whole message up front.
      int _totalLen = (150 + _len3) + _len4;
      StringBuilder _sb = new StringBuilder(_totalLen);
      _sb.append(
          "CheckInSurveyResponseEventEntity(com.google.android.apps.cerebra.dunlin.studies.respiratory.db.CheckInSurveyResponseEventEntity).\n"
          + " Expected:\n");
      _sb.append(_s1);
      _sb.append("\n Found:\n");
      _sb.append(_s2);
      // Returning here leaves the intake and setup tables unchecked.
      return new ValidationResult(false, _sb.toString());
    }
    // 21 entries, one for each column of the intake CREATE TABLE in c.
    final HashMap<String, ColumnInfo> _columnsIntakeSurveyResponseEventEntity = new HashMap<String, ColumnInfo>(21);
    _columnsIntakeSurveyResponseEventEntity.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
    _columnsIntakeSurveyResponseEventEntity.put("timestamp", new ColumnInfo("timestamp", "INTEGER", false, 0, null, 1));
    // age, hadCovidBeforeStudy, covidYear and intakeFinished are the only non-id entries marked
    // true, and each is NOT NULL in c.
    _columnsIntakeSurveyResponseEventEntity.put("age", new ColumnInfo("age", "INTEGER", true, 0, null, 1));
    _columnsIntakeSurveyResponseEventEntity.put("gender", new ColumnInfo("gender", "INTEGER", false, 0, null, 1));
    _columnsIntakeSurveyResponseEventEntity.put("raceEthnicities", new ColumnInfo("raceEthnicities", "TEXT", false, 0, null, 1));
    _columnsIntakeSurveyResponseEventEntity.put("hadCovidBeforeStudy", new ColumnInfo("hadCovidBeforeStudy", "INTEGER", true, 0, null, 1));
    _columnsIntakeSurveyResponseEventEntity.put("covidMonth", new ColumnInfo("covidMonth", "INTEGER", false, 0, null, 1));
    _columnsIntakeSurveyResponseEventEntity.put("covidYear", new ColumnInfo("covidYear", "INTEGER", true, 0, null, 1));
    // covidDiagnosisMethods is TEXT; MigrationV8ToV9 fills it with a JSON set built from the old
    // single covidDiagnosisMethod value.
    _columnsIntakeSurveyResponseEventEntity.put("covidDiagnosisMethods", new ColumnInfo("covidDiagnosisMethods", "TEXT", false, 0, null, 1));
    _columnsIntakeSurveyResponseEventEntity.put("hadFluLastSeason", new ColumnInfo("hadFluLastSeason", "INTEGER", false, 0, null, 1));
    _columnsIntakeSurveyResponseEventEntity.put("fluMonth", new ColumnInfo("fluMonth", "INTEGER", false, 0, null, 1));
    _columnsIntakeSurveyResponseEventEntity.put("fluDiagnosisMethod", new ColumnInfo("fluDiagnosisMethod", "INTEGER", false, 0, null, 1));
    _columnsIntakeSurveyResponseEventEntity.put("hadFluVaccination", new ColumnInfo("hadFluVaccination", "INTEGER", false, 0, null, 1));
    _columnsIntakeSurveyResponseEventEntity.put("fluVaccinationMonth", new ColumnInfo("fluVaccinationMonth", "INTEGER", false, 0, null, 1));
    _columnsIntakeSurveyResponseEventEntity.put("healthConditions", new ColumnInfo("healthConditions", "TEXT", false, 0, null, 1));
    _columnsIntakeSurveyResponseEventEntity.put("smokerStatus", new ColumnInfo("smokerStatus", "INTEGER", false, 0, null, 1));
    _columnsIntakeSurveyResponseEventEntity.put("numberOfAdultsInHousehold", new ColumnInfo("numberOfAdultsInHousehold", "INTEGER", false, 0, null, 1));
    _columnsIntakeSurveyResponseEventEntity.put("numberOfChildrenInHousehold", new ColumnInfo("numberOfChildrenInHousehold", "INTEGER", false, 0, null, 1));
    _columnsIntakeSurveyResponseEventEntity.put("annualHouseholdIncome", new ColumnInfo("annualHouseholdIncome", "INTEGER", false, 0, null, 1));
    _columnsIntakeSurveyResponseEventEntity.put("intakeFinished", new ColumnInfo("intakeFinished", "INTEGER", true, 0, null, 1));
    _columnsIntakeSurveyResponseEventEntity.put("questionToResume", new ColumnInfo("questionToResume", "INTEGER", false, 0, null, 1));
    final HashSet _foreignKeysIntakeSurveyResponseEventEntity = new HashSet(0);
    // No indices are expected for the intake table, and c creates none for it.
    final HashSet<DatabaseIndex> _indicesIntakeSurveyResponseEventEntity = new HashSet<DatabaseIndex>(0);
    final TableInfo _infoIntakeSurveyResponseEventEntity = new TableInfo("IntakeSurveyResponseEventEntity", _columnsIntakeSurveyResponseEventEntity, _foreignKeysIntakeSurveyResponseEventEntity, _indicesIntakeSurveyResponseEventEntity);
    final TableInfo _existingIntakeSurveyResponseEventEntity = TableInfo.a(_db, "IntakeSurveyResponseEventEntity");
    if (!_infoIntakeSurveyResponseEventEntity.equals(_existingIntakeSurveyResponseEventEntity)) {
      String _s5 = String.valueOf(_infoIntakeSurveyResponseEventEntity);
      String _s6 = String.valueOf(_existingIntakeSurveyResponseEventEntity);
      int _len7 = _s5.length();
      int _len8 = _s6.length();
      // 148 is the fixed text length for this table: 128 for the name line, plus 11 and 9 for the
      // Expected and Found lines.
      int _totalLen = (148 + _len7) + _len8;
      StringBuilder _sb = new StringBuilder(_totalLen);
      _sb.append(
          "IntakeSurveyResponseEventEntity(com.google.android.apps.cerebra.dunlin.studies.respiratory.db.IntakeSurveyResponseEventEntity).\n"
          + " Expected:\n");
      _sb.append(_s5);
      _sb.append("\n Found:\n");
      _sb.append(_s6);
      return new ValidationResult(false, _sb.toString());
    }
    // Six entries, matching the setup CREATE TABLE in c and the six columns that
    // SetupResponseInsertionAdapter writes.
    final HashMap<String, ColumnInfo> _columnsSetupResponseEventEntity = new HashMap<String, ColumnInfo>(6);
    _columnsSetupResponseEventEntity.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
    _columnsSetupResponseEventEntity.put("timestamp", new ColumnInfo("timestamp", "INTEGER", false, 0, null, 1));
    // homeLocation and workLocation are TEXT and hold the JSON that AddressJsonCodec produces when
    // SetupResponseInsertionAdapter writes a row.
    _columnsSetupResponseEventEntity.put("homeLocation", new ColumnInfo("homeLocation", "TEXT", false, 0, null, 1));
    _columnsSetupResponseEventEntity.put("workType", new ColumnInfo("workType", "INTEGER", false, 0, null, 1));
    _columnsSetupResponseEventEntity.put("hasPrimaryWorkAddress", new ColumnInfo("hasPrimaryWorkAddress", "INTEGER", false, 0, null, 1));
    _columnsSetupResponseEventEntity.put("workLocation", new ColumnInfo("workLocation", "TEXT", false, 0, null, 1));
    final HashSet _foreignKeysSetupResponseEventEntity = new HashSet(0);
    final HashSet<DatabaseIndex> _indicesSetupResponseEventEntity = new HashSet<DatabaseIndex>(0);
    final TableInfo _infoSetupResponseEventEntity = new TableInfo("SetupResponseEventEntity", _columnsSetupResponseEventEntity, _foreignKeysSetupResponseEventEntity, _indicesSetupResponseEventEntity);
    final TableInfo _existingSetupResponseEventEntity = TableInfo.a(_db, "SetupResponseEventEntity");
    if (!_infoSetupResponseEventEntity.equals(_existingSetupResponseEventEntity)) {
      String _s9 = String.valueOf(_infoSetupResponseEventEntity);
      String _s10 = String.valueOf(_existingSetupResponseEventEntity);
      int _len11 = _s9.length();
      int _len12 = _s10.length();
      // 134 is the fixed text length: 114 for the name line, plus 11 and 9 for the Expected and
      // Found lines.
      int _totalLen = (134 + _len11) + _len12;
      StringBuilder _sb = new StringBuilder(_totalLen);
      _sb.append(
          "SetupResponseEventEntity(com.google.android.apps.cerebra.dunlin.studies.respiratory.db.SetupResponseEventEntity).\n"
          + " Expected:\n");
      _sb.append(_s9);
      _sb.append("\n Found:\n");
      _sb.append(_s10);
      return new ValidationResult(false, _sb.toString());
    }
    // Reached only when all three tables compared equal.
    return new ValidationResult(true, null);
  }

  /**
   * Delegates entirely to MultiDexHelper.dropFtsSyncTriggers with the same SupportDatabase.
   */
  @Override
  public final void f(SupportDatabase _db) {
    MultiDexHelper.dropFtsSyncTriggers(_db);
  }
}
