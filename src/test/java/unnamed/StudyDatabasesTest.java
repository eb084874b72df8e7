/*
 * Opens the sleep, user profile and example databases through the app's own builders, writes rows
 * and reads them back as comma-joined text. The sleep tests cover both a fresh schema and a
 * version-1 file left at the path the provider opens, which must come up at version 4 with its
 * sample kept. The user profile test closes and reopens the file to show that rows persist. Each
 * test works on files in the Robolectric application's database directory.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.apps.cerebra.dunlin.AppProcessRule;
import com.google.android.apps.cerebra.dunlin.studies.example.db.ExampleDatabase;
import com.google.android.apps.cerebra.dunlin.studies.sleep.db.SleepDatabase;
import com.google.android.apps.cerebra.dunlin.userprofile.db.UserProfileDatabase;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The sleep, user profile and example databases, opened through the Room builder as the app opens
 * them: each creates (or migrates) its schema, passes its checks and keeps the rows stored in it.
 */
@RunWith(RobolectricTestRunner.class)
public class StudyDatabasesTest {
  @Rule public final AppProcessRule appProcess = new AppProcessRule();

  private final Context context = RuntimeEnvironment.getApplication();

  /**
   * Each call builds a new SleepDatabase from the provider, so a file written beforehand at its
   * path is migrated on open.
   */
  private SleepDatabase openSleep() {
    return (SleepDatabase) new SleepDatabaseProvider(new ApplicationContextFactory(context)).a();
  }

  /**
   * The first Instant is one minute after eventMillis and the second is eventMillis itself. The
   * durations are 30 s and 250 ms, and the zone is Europe/Zurich.
   */
  private static TypingSession session(long eventMillis) {
    return new TypingSession(0, Instant.ofEpochMilli(eventMillis + 60_000), 1, Instant.ofEpochMilli(eventMillis),
        Duration.ofSeconds(30), 12, 40, 3, 1, Duration.ofMillis(250), 0.5, ZoneId.of("Europe/Zurich"));
  }

  /**
   * Reads only the first row. It fails, with the SQL as the message, when no row exists. Otherwise
   * it joins every column's string value with commas.
   */
  private static String one(RoomDatabase database, String sql) {
    try (Cursor cursor = database.query(RoomSQLiteQuery.acquire(sql, 0))) {
      assertTrue(sql, cursor.moveToFirst());
      StringBuilder row = new StringBuilder(cursor.getString(0));
      for (int i = 1; i < cursor.getColumnCount(); i++) {
        row.append(',').append(cursor.getString(i));
      }
      return row.toString();
    }
  }

  @Test
  public void theSleepDatabaseKeepsTheTypingSessionsStoredThroughItsDao() {
    SleepDatabase database = openSleep();
    TypingSessionDao dao = (TypingSessionDao) database.getDao();
    // insertAndReturnId gives the generated row id, which the expected text starts with.
    long id = new TypingSessionInsertAdapter(dao.__db).insertAndReturnId(session(1_700_000_000_000L));

    // Durations are stored in nanoseconds: 30 s is 30000000000 and 250 ms is 250000000. The zone
    // is stored as its id.
    assertEquals(id + ",1700000000000,30000000000,250000000,Europe/Zurich", one(database,
        "SELECT id, eventTimestamp, duration, averageIntervalBetweenEvents, timezone FROM TypingSessionEntity"));
  }

  @Test
  public void aVersion1SleepFileIsMigratedWhenTheProviderOpensIt() {
    // The file is created at the path the provider opens, "sleep.db".
    SQLiteDatabase file = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("sleep.db"), null);
    file.execSQL("CREATE TABLE `SleepSampleEntity` (`timestamp` INTEGER, `sampleTime` INTEGER,"
        + " `sleepProbability` REAL NOT NULL, `cycleTransitionCorrelation` REAL NOT NULL, PRIMARY KEY(`sampleTime`))");
    file.execSQL("INSERT INTO SleepSampleEntity VALUES (1700000000000, 1700000000000, 0.75, 0.5)");
    // Version 1 makes the builder run the migrations from 1 when it opens the file.
    file.setVersion(1);
    // The handle is closed before the provider opens the same file.
    file.close();

    SleepDatabase database = openSleep();
    // The stored probability is kept, and the added flags column reads 0.
    assertEquals("0.75,0", one(database, "SELECT sleepProbability, flags FROM SleepSampleEntity"));
    new TypingSessionInsertAdapter(database).insert(session(1_700_000_000_000L));
    assertEquals("Europe/Zurich", one(database, "SELECT timezone FROM TypingSessionEntity"));
    // After the migrations, the open file reports version 4.
    assertEquals(4, database.getDatabase().getVersion());
  }

  @Test
  public void theUserProfileDatabaseKeepsItsRowsAcrossOpens() {
    UserProfileDatabase database = (UserProfileDatabase) ge.i(context, UserProfileDatabase.class, "userprofile.db").a();
    database.getDatabase().execSQL("INSERT INTO BirthYearEntity (year) VALUES (?)", new Object[] {1984});
    database.getDatabase().execSQL("INSERT INTO SexEntity (sex) VALUES (?)", new Object[] {2});
    // The database is closed so the second open reads what was written to the file.
    database.close();

    UserProfileDatabase reopened = (UserProfileDatabase) ge.i(context, UserProfileDatabase.class, "userprofile.db").a();
    // The ids are 1 because each table received its first row.
    assertEquals("1,1984", one(reopened, "SELECT id, year FROM BirthYearEntity"));
    assertEquals("1,2", one(reopened, "SELECT id, sex FROM SexEntity"));
  }

  @Test
  public void theExampleDatabaseKeepsTheFarthestLocations() {
    ExampleDatabase database = (ExampleDatabase) ge.i(context, ExampleDatabase.class, "example.db").a();
    database.getDatabase().execSQL("INSERT INTO FarthestLocationsEntity (timestamp, firstLocationLatitude,"
        + " firstLocationLongitude, secondLocationLatitude, secondLocationLongitude) VALUES (?, ?, ?, ?, ?)",
        new Object[] {1_700_000_000_000L, 47.5, 8.25, 46.0, 7.5});

    // The expected text holds the id, the first latitude and the second longitude, 7.5. It shows
    // that each column kept its own value.
    assertEquals("1,47.5,7.5", one(database,
        "SELECT id, firstLocationLatitude, secondLocationLongitude FROM FarthestLocationsEntity"));
  }
}
