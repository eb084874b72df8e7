/*
 * Creates, validates and opens the FarthestLocationsEntity table of ExampleDatabase_Impl.
 * createAllTables builds the entity table and room_master_table, and stores a fixed identity hash
 * under id 42. dropAllTables removes only the entity table. validateMigration compares the table
 * on disk against a hard-coded description of its six columns. onOpen gives the opened
 * SupportDatabase to the database object before any registered CursorUtil callback sees it, and
 * onPostMigrate hands the migrated handle to MultiDexHelper.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.studies.example.db.ExampleDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class ExampleDatabaseOpenCallback extends SchemaCallback {
  final ExampleDatabase_Impl database;

  public ExampleDatabaseOpenCallback(ExampleDatabase_Impl database) {
    super(1);
    this.database = database;
  }

  @Override
  public final void onPreMigrate() {
    List list = this.database.callbacks;
    if (list != null) {
      int i = 0;
      for (int size = list.size(); i < size; i++) {
        CursorUtil callback = (CursorUtil) this.database.callbacks.get(i);
      }
    }
  }

  @Override
  public final void dropAllTables(SupportDatabase db) {
    // Only the entity table is dropped, so room_master_table and its stored hash stay in place.
    db.execSQL("DROP TABLE IF EXISTS `FarthestLocationsEntity`");
    List list = this.database.callbacks;
    if (list != null) {
      int i = 0;
      for (int size = list.size(); i < size; i++) {
        CursorUtil callback = (CursorUtil) this.database.callbacks.get(i);
      }
    }
  }

  @Override
  public final void createAllTables(SupportDatabase db) {
    // Any change to these columns must be mirrored in validateMigration, which describes the same
    // six columns. There the NOT NULL columns carry true as the third ColumnInfo argument, and the
    // nullable timestamp carries false.
    db.execSQL(
        "CREATE TABLE IF NOT EXISTS `FarthestLocationsEntity` (`id` INTEGER PRIMARY KEY"
            + " AUTOINCREMENT NOT NULL, `timestamp` INTEGER, `firstLocationLatitude` REAL NOT NULL,"
            + " `firstLocationLongitude` REAL NOT NULL, `secondLocationLatitude` REAL NOT NULL,"
            + " `secondLocationLongitude` REAL NOT NULL)");
    db.execSQL(
        "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // INSERT OR REPLACE keeps a single row with id 42, so running this again overwrites the stored
    // hash instead of failing on the primary key.
    db.execSQL(
        "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42,"
            + " 'c29b68d76bc2d3e918dadb79bfec9c54')");
  }

  @Override
  public final void onOpen(SupportDatabase db) {
    // The handle is stored and initInternal runs before callbacks are notified, so each callback's
    // onOpen sees a database that already holds this connection. A null callbacks list skips
    // notification.
    this.database.supportDatabase = db;
    this.database.initInternal(db);
    List list = this.database.callbacks;
    if (list != null) {
      int i = 0;
      for (int size = list.size(); i < size; i++) {
        ((CursorUtil) this.database.callbacks.get(i)).onOpen(db);
      }
    }
  }

  @Override
  public final ValidationResult validateMigration(SupportDatabase db) {
    // Expected schema: six columns, no foreign keys and no indices. Only TableInfo.equals against
    // what TableInfo.read finds decides the result.
    HashMap columns = new HashMap(6);
    columns.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
    columns.put("timestamp", new ColumnInfo("timestamp", "INTEGER", false, 0, null, 1));
    columns.put("firstLocationLatitude",
        new ColumnInfo("firstLocationLatitude", "REAL", true, 0, null, 1));
    columns.put("firstLocationLongitude",
        new ColumnInfo("firstLocationLongitude", "REAL", true, 0, null, 1));
    columns.put("secondLocationLatitude",
        new ColumnInfo("secondLocationLatitude", "REAL", true, 0, null, 1));
    columns.put("secondLocationLongitude",
        new ColumnInfo("secondLocationLongitude", "REAL", true, 0, null, 1));
    HashSet foreignKeys = new HashSet(0);
    HashSet indices = new HashSet(0);
    TableInfo expected = new TableInfo("FarthestLocationsEntity", columns, foreignKeys, indices);
    TableInfo found = TableInfo.read(db, "FarthestLocationsEntity");
    ValidationResult result;
    if (expected.equals(found)) {
      result = new ValidationResult(true, null);
    } else {
      // On a mismatch the message names the entity and its class, then prints the expected and
      // found descriptions. The StringBuilder capacity of 128 plus both lengths only presizes the
      // buffer.
      String expectedText = String.valueOf(expected);
      String foundText = String.valueOf(found);
      String formatted = new StringBuilder(
          128 + String.valueOf(expectedText).length() + String.valueOf(foundText).length()).append(
          "FarthestLocationsEntity(com.google.android.apps.cerebra.dunlin.studies.example.db.FarthestLocationsEntity)."
              + "\n Expected:\n").append(expectedText).append("\n Found:\n").append(foundText)
          .toString();
      result = new ValidationResult(false, formatted);
    }
    return result;
  }

  @Override
  public final void onPostMigrate(SupportDatabase db) {
    // Post-migration work is delegated entirely to MultiDexHelper.dropFtsSyncTriggers with the
    // migrated handle.
    MultiDexHelper.dropFtsSyncTriggers(db);
  }
}
