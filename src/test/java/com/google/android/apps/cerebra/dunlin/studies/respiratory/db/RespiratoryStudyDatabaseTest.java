/*
 * Exercises the respiratory study database through its generated DAOs. One test writes a setup
 * row, a check-in row and an intake row and reads each back. The other builds a version 8 file by
 * hand and opens it so the migration runs. Rows go in through the DAOs' insertion adapters, while
 * list and count queries run on a worker thread; the static coordinates helper is also used by the
 * other respiratory tests.
 */
package com.google.android.apps.cerebra.dunlin.studies.respiratory.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.apps.cerebra.dunlin.AppProcessRule;

import java.time.Instant;
import java.time.Month;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ApplicationContextFactory;
import unnamed.CheckInResponseDaoImpl;
import unnamed.CheckInSurveyResponseEvent;
import unnamed.CheckInSurveyResponseEventBuilder;
import unnamed.DatabaseProvider;
import unnamed.ImmutableSet;
import unnamed.IntakeSurveyResponseBuilder;
import unnamed.IntakeSurveyResponseDao;
import unnamed.IntakeSurveyResponseEntity;
import unnamed.Coordinates;
import unnamed.LocationEntity2;
import unnamed.SignalValueBuilder;
import unnamed.SetupResponse;
import unnamed.SetupResponseBuilder;
import unnamed.SetupResponseDao_Impl;

@RunWith(RobolectricTestRunner.class)
public class RespiratoryStudyDatabaseTest {
  @Rule public final AppProcessRule appProcess = new AppProcessRule();

  private final Context context = RuntimeEnvironment.getApplication();

  /**
   * Builds a new provider on each call; the migration test calls this only after the old file has
   * been written.
   */
  private RespiratoryStudyDatabase open() {
    return (RespiratoryStudyDatabase) new DatabaseProvider(new ApplicationContextFactory(context)).a();
  }

  /** Coordinates as the setup screen builds them. */
  public static Coordinates coordinates(double latitude, double longitude) {
    // The builder starts from the default instance, and latitude and longitude are written
    // straight onto its instance before build.
    SignalValueBuilder builder = Coordinates.DEFAULT_INSTANCE.createBuilder();
    ((Coordinates) builder.instance).latitude = latitude;
    ((Coordinates) builder.instance).longitude = longitude;
    return (Coordinates) builder.build();
  }

  /** Room refuses queries on the main thread, so list reads run on a worker as the app does. */
  private static <T> T offMainThread(Callable<T> query) throws Exception {
    // A fresh single-thread executor runs each query, and get blocks until it finishes, rethrowing
    // any failure wrapped in an ExecutionException.
    return Executors.newSingleThreadExecutor().submit(query).get();
  }

  @Test
  public void storesAndReadsSetupCheckInAndIntakeResponses() throws Exception {
    RespiratoryStudyDatabase database = open();

    SetupResponseBuilder setup = SetupResponse.builder();
    // The timestamps of 5000, 7000 and 9000 ms are all distinct, so each read-back can be matched
    // to its row.
    setup.setTimestamp(Instant.ofEpochMilli(5_000));
    setup.setHomeLocation(new LocationEntity2(coordinates(47.5, 8.25), "94043", "Santa Clara County", "California"));
    setup.setWorkType(SetupResponseEventEntity$WorkType.EDUCATION);
    setup.setPrimaryWorkResponse(SetupResponseEventEntity$PrimaryWorkResponse.NO);
    ((SetupResponseDao_Impl) database.checkInSurveyDao()).insertionAdapter.insert(setup.build());

    // Fields left unset keep the builder's defaults, which the cough-severity check below relies
    // on.
    CheckInSurveyResponseEventBuilder checkIn = CheckInSurveyResponseEvent.builderWithDefaults();
    checkIn.setTimestamp(Instant.ofEpochMilli(7_000));
    checkIn.setFeltSick(CheckInSurveyResponseEventEntity$SicknessResponse.YES);
    checkIn.setFeverSeverity(CheckInSurveyResponseEventEntity$SymptomSeverity.SEVERE);
    checkIn.setGotTested(CheckInSurveyResponseEventEntity$TestResponse.YES);
    checkIn.setCovid19CurrentInfectionTest(CheckInSurveyResponseEventEntity$TestResult.POSITIVE);
    checkIn.setSocialDistanceFrequency(CheckInSurveyResponseEventEntity$ActionFrequency.ALWAYS);
    checkIn.setMaskUsageFrequency(CheckInSurveyResponseEventEntity$ActionFrequency.USUALLY);
    checkIn.setWorkplaceContactFrequency(CheckInSurveyResponseEventEntity$ActionFrequency.NEVER);
    ((CheckInResponseDaoImpl) database.setupResponseDao()).insertionAdapter.insert(checkIn.build());

    IntakeSurveyResponseBuilder intakeBuilder = IntakeSurveyResponseEntity.defaultBuilder();
    intakeBuilder.setTimestamp(Instant.ofEpochMilli(9_000));
    // Age, COVID month and the set-valued diagnosis methods are set on the built entity itself,
    // not through the builder.
    IntakeSurveyResponseEntity intake = intakeBuilder.build();
    intake.age = 42;
    intake.covidMonth = Optional.of(Month.MARCH);
    intake.covidDiagnosisMethods =
        ImmutableSet.of(IntakeSurveyResponseEventEntity.DiagnosisMethod.SWAB_TEST);
    ((IntakeSurveyResponseDao) database.intakeSurveyDao()).insertionAdapter.insert(intake);

    // get throws if no setup row was stored.
    SetupResponse storedSetup = database.checkInSurveyDao().getSetupResponse().get();
    assertEquals(Instant.ofEpochMilli(5_000), storedSetup.timestamp);
    assertEquals(SetupResponseEventEntity$WorkType.EDUCATION, storedSetup.workType);
    assertEquals(SetupResponseEventEntity$PrimaryWorkResponse.NO, storedSetup.primaryWorkResponse);
    // A tolerance of 0 demands that the longitude round-trip exactly.
    assertEquals(8.25, storedSetup.homeLocation.coordinates.longitude, 0);
    assertEquals("California", storedSetup.homeLocation.state);
    // With primary work NO and no work location set, the work location reads back as an empty
    // Optional.
    assertEquals(Optional.empty(), storedSetup.workLocation);

    List<?> checkIns = offMainThread(() -> database.setupResponseDao().getResponses());
    assertEquals(1, checkIns.size());
    CheckInSurveyResponseEvent storedCheckIn = (CheckInSurveyResponseEvent) checkIns.get(0);
    assertEquals(Instant.ofEpochMilli(7_000), storedCheckIn.timestamp);
    assertEquals(CheckInSurveyResponseEventEntity$SymptomSeverity.SEVERE, storedCheckIn.feverSeverity);
    // Cough severity was never set and reads back as the default DID_NOT_HAVE.
    assertEquals(CheckInSurveyResponseEventEntity$SymptomSeverity.DID_NOT_HAVE, storedCheckIn.coughSeverity);
    assertEquals(CheckInSurveyResponseEventEntity$TestResult.POSITIVE,
        storedCheckIn.covid19CurrentInfectionTest);
    // The count query also has to run off the main thread.
    assertEquals(1, (int) offMainThread(() -> database.setupResponseDao().getCount()));

    IntakeSurveyResponseEntity storedIntake =
        (IntakeSurveyResponseEntity) database.intakeSurveyDao().findResponse().get();
    // The id is only assigned on insert, so copying it into the local entity makes equals compare
    // every other field.
    intake.id = storedIntake.id;
    assertEquals(intake, storedIntake);
  }

  /** A file left at version 8 is migrated on open: its rows stay, the diagnosis becomes a set. */
  @Test
  public void openingAVersion8FileMigratesItKeepingRows() {
    // The app opened the current database at start; the test replaces it with an old file.
    context.deleteDatabase("respiratorystudy.db");
    // Raw SQLite, not Room, writes the version 8 layout, so no migration runs while the file is
    // being built.
    SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(
        context.getDatabasePath("respiratorystudy.db"), null);
    old.execSQL("CREATE TABLE `CheckInSurveyResponseEventEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER, `feltSick` INTEGER, `feverSeverity` INTEGER, `coughSeverity` INTEGER, `headacheSeverity` INTEGER, `confusionIrritabilitySeverity` INTEGER, `fatigueSeverity` INTEGER, `chillsSeverity` INTEGER, `nightSweatsSeverity` INTEGER, `soreThroatSeverity` INTEGER, `bodyAchesSeverity` INTEGER, `jointPainSeverity` INTEGER, `musclePainSeverity` INTEGER, `runnyStuffyNoseSeverity` INTEGER, `sneezingSeverity` INTEGER, `diarrheaSeverity` INTEGER, `stomachPainSeverity` INTEGER, `shortnessOfBreathSeverity` INTEGER, `noAppetiteSeverity` INTEGER, `nauseaSeverity` INTEGER, `noSenseOfSmellSeverity` INTEGER, `noSenseOfTasteSeverity` INTEGER, `gotTested` INTEGER, `influenzaATestResult` INTEGER, `influenzaBTestResult` INTEGER, `covid19CurrentInfectionTest` INTEGER, `covid19PastInfectionTest` INTEGER, `rsvTestResult` INTEGER, `socialDistanceFrequency` INTEGER, `maskUsageFrequency` INTEGER, `workplaceContactFrequency` INTEGER)");
    old.execSQL("CREATE INDEX `index_CheckInSurveyResponseEventEntity_timestamp` ON `CheckInSurveyResponseEventEntity` (`timestamp`)");
    old.execSQL("CREATE TABLE `SetupResponseEventEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `homeLocation` TEXT, `workType` INTEGER, `hasPrimaryWorkAddress` INTEGER, `workLocation` TEXT, `timestamp` INTEGER)");
    // In this layout the COVID diagnosis is a single INTEGER column and raceEthnicities is TEXT
    // holding a JSON array.
    old.execSQL("CREATE TABLE `IntakeSurveyResponseEventEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER, `age` INTEGER NOT NULL, `gender` INTEGER, `raceEthnicities` TEXT, `hadCovidBeforeStudy` INTEGER NOT NULL, `covidMonth` INTEGER, `covidYear` INTEGER NOT NULL, `covidDiagnosisMethod` INTEGER, `hadFluLastSeason` INTEGER, `fluMonth` INTEGER, `fluDiagnosisMethod` INTEGER, `hadFluVaccination` INTEGER, `fluVaccinationMonth` INTEGER, `healthConditions` TEXT, `smokerStatus` INTEGER, `numberOfAdultsInHousehold` INTEGER, `numberOfChildrenInHousehold` INTEGER, `annualHouseholdIncome` INTEGER, `intakeFinished` INTEGER NOT NULL, `questionToResume` INTEGER)");
    // Id 5 lets the test check that ids survive the migration; the diagnosis is bound as the
    // enum's stored value, and intakeFinished is 1.
    old.execSQL("INSERT INTO `IntakeSurveyResponseEventEntity` (`id`, `timestamp`, `age`, `raceEthnicities`, `hadCovidBeforeStudy`, `covidYear`, `covidDiagnosisMethod`, `intakeFinished`) VALUES (5, 1000, 40, '[\"ASIAN\"]', 1, 2020, ?, 1)",
        new Object[] {IntakeSurveyResponseEventEntity.DiagnosisMethod.BLOOD_ANTIBODY_TEST.value});
    // Setting the file's user version to 8 makes the next open treat it as old and migrate it; the
    // file is closed before open() reads it.
    old.setVersion(8);
    old.close();

    IntakeSurveyResponseEntity migrated =
        (IntakeSurveyResponseEntity) open().intakeSurveyDao().findResponse().get();

    assertEquals(5, migrated.id);
    assertEquals(40, migrated.age);
    assertTrue(migrated.intakeFinished);
    // The JSON array text has become a set of enums.
    assertEquals(ImmutableSet.of(IntakeSurveyResponseEventEntity.RaceEthnicity.ASIAN),
        migrated.raceEthnicities);
    // The single diagnosis value has become a one-element set.
    assertEquals(ImmutableSet.of(IntakeSurveyResponseEventEntity.DiagnosisMethod.BLOOD_ANTIBODY_TEST),
        migrated.covidDiagnosisMethods);
  }
}
