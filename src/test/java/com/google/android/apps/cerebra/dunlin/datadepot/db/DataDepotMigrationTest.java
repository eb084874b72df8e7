/*
 * Builds a database file shaped like schema version 26 and reopens it to check that the upgrade to
 * version 28 keeps old rows and restores the missing tables. A context wrapper maps every database
 * name to one file in the cache directory, so both DataDepotDatabase_Impl instances open the same
 * file. The first instance creates the current schema, gains a location row, loses the two tables
 * version 26 lacked and is stamped as version 26. The second instance must migrate it.
 */
package com.google.android.apps.cerebra.dunlin.datadepot.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.apps.cerebra.dunlin.AppProcessRule;

import java.io.File;
import java.time.Instant;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.Event;
import unnamed.EventType;

/** The data depot opened on a file an older version of the app left. */
@RunWith(RobolectricTestRunner.class)
public class DataDepotMigrationTest {
  @Rule public final AppProcessRule appProcess = new AppProcessRule();

  @Test
  public void aVersion26FileIsMigratedKeepingItsRows() {
    File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "old-datadepot.db");
    // Whatever name is asked for, the same file comes back, so the second open sees what the first
    // one left.
    Context device = new ContextWrapper(RuntimeEnvironment.getApplication()) {
      @Override
      public File getDatabasePath(String name) {
        return file;
      }
    };
    // Version 26 had every table but DeviceEventEntity and GyroscopeEntity.
    DataDepotDatabase depot = new DataDepotDatabase_Impl(device);
    // Opening the database here creates the current schema in the file, which the next lines cut
    // back to resemble version 26.
    SQLiteDatabase old = depot.getDatabase();
    old.execSQL("INSERT INTO LocationEntity (dataSourceVersion, timestamp, latitude, longitude, altitude,"
        + " accuracy, speed, bearing) VALUES (1, 1700000000000, 38.9, -77.0, 0, 5, 0, 0)");
    old.execSQL("DROP TABLE DeviceEventEntity");
    old.execSQL("DROP TABLE GyroscopeEntity");
    // The version stamp is what makes the next open treat the file as old and run the migration.
    old.setVersion(26);
    // Closing releases the file so the next instance opens it afresh and checks its version.
    depot.close();

    depot = new DataDepotDatabase_Impl(device);
    // A positive row id shows that DeviceEventEntity exists again after the migration.
    assertTrue(depot.sessionContext().insert(new Event(Instant.ofEpochMilli(1700000001000L), EventType.DEVICE_BOOT_COMPLETED)) > 0);
    try (Cursor rows = depot.getDatabase().rawQuery("SELECT latitude FROM LocationEntity", null)) {
      assertTrue(rows.moveToFirst());
      assertEquals(38.9, rows.getDouble(0), 0);
    }
    // This statement fails if GyroscopeEntity was not recreated, so no row check is needed for
    // that table.
    depot.getDatabase().execSQL("DELETE FROM GyroscopeEntity WHERE timestamp < ?", new Object[] {1700000000000L});
    assertEquals(28, depot.getDatabase().getVersion());
    depot.close();
  }
}
