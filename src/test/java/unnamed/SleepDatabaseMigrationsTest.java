/*
 * Runs the sleep database's three migration steps, in order, on an in-memory database that holds
 * only the version-1 sample table and one row. It checks that the path lookup from 1 to 4 returns
 * exactly these steps, that the stored sample survives with the new flags column at 0, and that
 * the typing session table exists afterwards.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.apps.cerebra.dunlin.AppProcessRule;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The sleep database's migrations, run in order on a file of its first version. */
@RunWith(RobolectricTestRunner.class)
public class SleepDatabaseMigrationsTest {
  @Rule public final AppProcessRule appProcess = new AppProcessRule();

  @Test
  public void aVersion1FileKeepsItsSamples() {
    // A null path gives an in-memory database that disappears when closed.
    SQLiteDatabase file = SQLiteDatabase.create(null);
    file.execSQL("CREATE TABLE `SleepSampleEntity` (`timestamp` INTEGER, `sampleTime` INTEGER,"
        + " `sleepProbability` REAL NOT NULL, `cycleTransitionCorrelation` REAL NOT NULL, PRIMARY KEY(`sampleTime`))");
    file.execSQL("INSERT INTO SleepSampleEntity VALUES (1700000000000, 1700000000000, 0.75, 0.5)");

    SupportDatabase db = new SupportDatabase(file);
    List<DatabaseMigration> steps = List.of(SleepDatabaseMigrations.migration1To2,
        SleepDatabaseMigrations.migration2To3, SleepDatabaseMigrations.migration3To4);
    // The lookup from version 1 to 4 must return the three steps, in this order.
    assertEquals(steps, DatabaseConfiguration.findMigrationPath(steps, 1, 4));
    // Each step assumes the schema left by the one before, so they are applied in list order.
    steps.forEach(step -> step.migrate(db));

    try (Cursor sample = file.rawQuery("SELECT sleepProbability, flags FROM SleepSampleEntity", null)) {
      assertTrue(sample.moveToFirst());
      assertEquals(0.75, sample.getDouble(0), 0);
      // The flags column added by the migrations reads 0 for a row that existed before it.
      assertEquals(0, sample.getInt(1));
    }
    // The insert fails with an exception unless the migrations created TypingSessionEntity with
    // these columns.
    file.execSQL("INSERT INTO TypingSessionEntity (version, typingEventCount, charsAdded, charsRemoved,"
        + " deletionsAfterInsertions, combinedScore, timezone) VALUES (1, 3, 3, 0, 0, 0.5, 'UTC')");
  }
}
