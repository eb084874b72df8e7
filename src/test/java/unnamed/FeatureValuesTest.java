/*
 * Checks that value features built from the app component return the expected numbers or strings
 * for given days. Each source is seeded first: weekly records on a local epidemiology server,
 * activity rows in the data depot, or check-in rows in the respiratory study database. Each
 * feature is queried through queryPopulation into a fresh ConcurrentFeatures. The helpers values()
 * and strings() then read the released bundle under the feature's population name. Float features
 * report -1 for a window with no data. String features come back as concatenated UTF-8 bytes plus
 * an array of end offsets.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.apps.cerebra.dunlin.AppProcessRule;
import com.google.android.apps.cerebra.dunlin.Eventually;
import com.google.android.apps.cerebra.dunlin.app.DunlinApplication;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.CheckInSurveyResponseEventEntity$ActionFrequency;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.CheckInSurveyResponseEventEntity$SicknessResponse;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.CheckInSurveyResponseEventEntity$SymptomSeverity;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.CheckInSurveyResponseEventEntity$TestResponse;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.RespiratoryStudyDatabase;
import com.google.android.gms.learning.Features;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The federated-analytics value features as the app component joins them, one per kind of source:
 * the epidemiology server (ILI counts), the data depot's rows (walking time) and the stored
 * check-ins (a survey question, the symptom score), each over days of a range.
 */
@RunWith(RobolectricTestRunner.class)
public class FeatureValuesTest {
  /**
   * Each property is set to the local server's address for a test and cleared in its finally
   * block.
   */
  private static final String[] EPI_ADDRESSES = {"cerebrahealthepi.autopush.address", "cerebrahealthepi.staging.address", "cerebrahealthepi.prod.address"};

  @Rule public final AppProcessRule appProcess = new AppProcessRule();

  private final DunlinApplication app = (DunlinApplication) RuntimeEnvironment.getApplication();
  private DunlinAppComponent component;

  @Before
  public void waitForStudyRegistry() {
    component = (DunlinAppComponent) app.getGeneratedComponent();
    // The population map used below comes from the component, so tests wait until the registry's
    // init future is done.
    Eventually.until("study registry initialised", () -> app.phenotypeComponent.initFuture.isDone());
  }

  @Test
  public void fluConfirmedCasesAreTheLatestWeeksCountInTheWindow() throws Exception {
    CerebraHealthEpiServer server = CerebraHealthEpiServer.start();
    for (String address : EPI_ADDRESSES) {
      System.setProperty(address, server.address());
    }
    try {
      // Two weekly flu records a week apart: 70 of 140, then 14 of 700. The later count is
      // therefore the lower one.
      server.put(california(), LocalDate.of(2024, 1, 1), record(IliSignalType.FLU_CONFIRMED_CASES, 70, 140));
      server.put(california(), LocalDate.of(2024, 1, 8), record(IliSignalType.FLU_CONFIRMED_CASES, 14, 700));
      // Only outpatient visits in March: a window with records but no flu cases.
      server.put(california(), LocalDate.of(2024, 3, 4), record(IliSignalType.ILI_OUTPATIENT_VISITS, 7, 70));
      // The geography source below maps every requested day to one county, so the signal resolves
      // each day to the records put above.
      IliPrevalenceSignal signal = (IliPrevalenceSignal) new IliPrevalenceSignalProvider(component.epiDataFetcherProvider, new FlagsHolder(inLosAngeles()),
          component.appEventLoggerProvider, component.eventLoggerProvider, component.firstLaunchFlagsProvider).a();
      PopulationSource feature = (PopulationSource) new FluConfirmedCasesFactory(component.listeningExecutorProvider, new FlagsHolder(new ModelOwner(Ticker.SYSTEM)),
          new FlagsHolder(signal), component.clockProvider, component.firstLaunchFlagsProvider).get();
      assertEquals("flu_confirmed_cases_last14Days", feature.getPopulationName());

      LocalDate day = LocalDate.of(2024, 1, 12);
      // The latest flu cases record of the day's 14-day window, as the signal gives its days.
      ZonedDateTime end = day.plusDays(1).atStartOfDay(CachedSignal.PACIFIC_OFFSET);
      // Stays at -1 if no record in the window has flu cases, which the assertion below rules out.
      double latest = -1;
      // Each matching record overwrites the last, so latest ends as the flu count of the final
      // match in iteration order.
      for (Object each : signal.getTimeSeries(end.minusDays(14), end, 1).records) {
        Object cases = ((ImmutableMap) ((TimedRecord) each).value).get(IliSignalType.FLU_CONFIRMED_CASES);
        if (cases != null) {
          latest = ((WeeklySeries) ((SignalRecord) cases).signal).count;
        }
      }
      assertTrue(latest > 0);
      // The feature for the 12th must equal that count exactly.
      assertArrayEquals(new float[] {(float) latest}, values(feature, day), 0f);
      // The second week's count replaces the first's.
      assertTrue(values(feature, day)[0] < values(feature, LocalDate.of(2024, 1, 5))[0]);
      // A window with other records but no flu cases gives 0; one without records the default.
      assertArrayEquals(new float[] {0f}, values(feature, LocalDate.of(2024, 3, 8)), 0f);
      assertArrayEquals(new float[] {-1f}, values(feature, LocalDate.of(2023, 12, 1)), 0f);
    } finally {
      server.stop();
      for (String address : EPI_ADDRESSES) {
        System.clearProperty(address);
      }
    }
  }

  @Test
  public void walkingTimeSumsTheStoredActivityOfItsWindow() throws Exception {
    // An hour of walking at noon on the 10th of May: twelve five-minute samples.
    ActivityDaoImpl dao = (ActivityDaoImpl) component.getCensusRepository().activityDao();
    // Built at the signal's Pacific offset, and turned into epoch milliseconds for the rows.
    ZonedDateTime noon = LocalDate.of(2023, 5, 10).atTime(12, 0).atZone(CachedSignal.PACIFIC_OFFSET);
    for (int i = 0; i < 12; i++) {
      // Twelve rows at 5-minute steps from noon, with a fixed activity code and confidence; the
      // feature must report them as 60 minutes.
      dao.db.getDatabase().execSQL("INSERT INTO ActivityEntity (dataSourceVersion, eventTimestamp, detectedActivity, confidence) VALUES (1, ?, 7, 80)",
          new Object[] {noon.plusMinutes(5 * i).toInstant().toEpochMilli()});
    }
    PopulationSource walking = population("walking_time_last14Days");
    PopulationSource running = population("running_time_last14Days");
    // The 9th's window ends before the samples begin, so it has no data and gives -1.
    assertArrayEquals(new float[] {-1f}, values(walking, LocalDate.of(2023, 5, 9)), 0f);
    assertArrayEquals(new float[] {60f}, values(walking, LocalDate.of(2023, 5, 10)), 0f);
    // The 23rd's 14-day window, the 10th to the 23rd, still holds the samples.
    assertArrayEquals(new float[] {60f}, values(walking, LocalDate.of(2023, 5, 23)), 0f);
    // The 24th's window starts on the 11th.
    assertArrayEquals(new float[] {-1f}, values(walking, LocalDate.of(2023, 5, 24)), 0f);
    // Running over a window whose rows are all of another activity gives 0, not -1.
    assertArrayEquals(new float[] {0f}, values(running, LocalDate.of(2023, 5, 10)), 0f);
  }

  @Test
  public void aSurveyQuestionGivesEachDaysAnswers() throws Exception {
    RespiratoryStudyDatabase database = intakeFinished();
    // Two check-ins on the 4th and one on the 5th; the answers come back per day, one string per
    // check-in.
    checkIn(database, "2024-03-04T16:00:00Z", answers -> answers.setCoughSeverity(CheckInSurveyResponseEventEntity$SymptomSeverity.MILD));
    checkIn(database, "2024-03-04T22:00:00Z", answers -> answers.setCoughSeverity(CheckInSurveyResponseEventEntity$SymptomSeverity.SEVERE));
    checkIn(database, "2024-03-05T18:00:00Z", answers -> answers.setCoughSeverity(CheckInSurveyResponseEventEntity$SymptomSeverity.DID_NOT_HAVE));

    PopulationSource cough = population("cough_severity");
    // Enum answers are reported as lowercase names.
    assertEquals(List.of("mild", "severe"), strings(cough, LocalDate.of(2024, 3, 4)));
    assertEquals(List.of("did_not_have"), strings(cough, LocalDate.of(2024, 3, 5)));
    // A day without a check-in has no answer.
    assertEquals(List.of("<unavailable>"), strings(cough, LocalDate.of(2024, 3, 6)));
  }

  @Test
  public void theNsriScoreOfAStoredCheckInCountsItsSymptoms() throws Exception {
    RespiratoryStudyDatabase database = intakeFinished();
    // Two symptoms, both respiratory: the clinical criteria are met, reduced by the CLI scores.
    checkIn(database, "2024-03-04T18:00:00Z", answers -> {
      answers.setRunnyStuffyNoseSeverity(CheckInSurveyResponseEventEntity$SymptomSeverity.MILD);
      answers.setSneezingSeverity(CheckInSurveyResponseEventEntity$SymptomSeverity.SEVERE);
    });
    // One symptom is not enough.
    checkIn(database, "2024-03-05T18:00:00Z", answers -> answers.setCoughSeverity(CheckInSurveyResponseEventEntity$SymptomSeverity.MILD));

    LocalDate day = LocalDate.of(2024, 3, 4);
    // All three scores are read for the same day, from the one check-in stored for it.
    float cli = values(population("cli_score"), day)[0];
    float ukCli = values(population("cli_uk_score"), day)[0];
    float nsri = values(population("nsri_score"), day)[0];
    assertTrue(nsri > 0);
    // The NSRI score must be the product of one minus each CLI score, within 1e-6. For example,
    // CLI scores of 0.2 and 0.5 give 0.8 × 0.5 = 0.4.
    assertEquals((1 - cli) * (1 - ukCli), nsri, 1e-6);
    // The 5th's single symptom gives 0, not the -1 of a day with no check-in.
    assertArrayEquals(new float[] {0f}, values(population("nsri_score"), LocalDate.of(2024, 3, 5)), 0f);
  }

  /** The respiratory database, with a finished intake survey. */
  private RespiratoryStudyDatabase intakeFinished() {
    RespiratoryStudyDatabase database = (RespiratoryStudyDatabase) component.respiratoryDatabaseProvider.get();
    // The intake timestamp comes before every check-in these tests insert.
    IntakeSurveyResponseBuilder intake = IntakeSurveyResponseEntity.defaultBuilder();
    intake.setTimestamp(Instant.parse("2024-03-01T18:00:00Z"));
    IntakeSurveyResponseEntity finished = intake.build();
    // intakeFinished is set on the built entity itself, before it is inserted.
    finished.intakeFinished = true;
    ((IntakeSurveyResponseDao) database.intakeSurveyDao()).insertionAdapter.insert(finished);
    return database;
  }

  private PopulationSource population(String name) {
    // Looks the source up by feature name. An unknown name yields null from the map, and the
    // caller then fails on its first method call.
    return (PopulationSource) ((Map) component.populationsProvider.get()).get(name);
  }

  private static float[] values(PopulationSource feature, LocalDate day) throws Exception {
    // A fresh ConcurrentFeatures per call keeps one query's values apart from another's; the query
    // waits up to 10 seconds.
    ConcurrentFeatures features = new ConcurrentFeatures();
    feature.queryPopulation(features, day).get(10, TimeUnit.SECONDS);
    // Reads the float array stored under the feature's own population name.
    return features.releaseFeatures().b.getFloatArray(feature.getPopulationName());
  }

  private static List<String> strings(PopulationSource feature, LocalDate day) throws Exception {
    ConcurrentFeatures features = new ConcurrentFeatures();
    feature.queryPopulation(features, day).get(10, TimeUnit.SECONDS);
    Features released = features.releaseFeatures();
    // All strings of the day are packed into this one byte array.
    byte[] bytes = released.b.getByteArray(feature.getPopulationName());
    List<String> values = new ArrayList<>();
    int start = 0;
    // The int array holds each string's end offset, and each string runs from the previous end to
    // this one. For example, offsets [4, 10] over "mildsevere" give "mild" and "severe".
    for (int offset : released.c.getIntArray(feature.getPopulationName())) {
      values.add(new String(bytes, start, offset - start, StandardCharsets.UTF_8));
      start = offset;
    }
    return values;
  }

  private static void checkIn(RespiratoryStudyDatabase database, String time, Consumer<CheckInSurveyResponseEventBuilder> symptoms) {
    CheckInSurveyResponseEventBuilder checkIn = CheckInSurveyResponseEvent.builderWithDefaults();
    checkIn.setTimestamp(Instant.parse(time));
    // Applies the caller's symptom answers. The remaining answers are fixed to the same values for
    // every check-in, so rows differ only in symptoms and time.
    symptoms.accept(checkIn);
    checkIn.setFeltSick(CheckInSurveyResponseEventEntity$SicknessResponse.YES);
    checkIn.setGotTested(CheckInSurveyResponseEventEntity$TestResponse.NO);
    checkIn.setSocialDistanceFrequency(CheckInSurveyResponseEventEntity$ActionFrequency.ALWAYS);
    checkIn.setMaskUsageFrequency(CheckInSurveyResponseEventEntity$ActionFrequency.USUALLY);
    checkIn.setWorkplaceContactFrequency(CheckInSurveyResponseEventEntity$ActionFrequency.RARELY);
    ((CheckInResponseDaoImpl) database.setupResponseDao()).insertionAdapter.insertAndReturnId(checkIn.build());
  }

  /** A county in California for every day asked for. */
  private GeographySource inLosAngeles() {
    // Declares no dependencies and returns one record per day from start, inclusive, to end,
    // exclusive, all with the same geoid.
    return new GeographySource((AppEventLogger) component.appEventLoggerProvider.get(), (AbstractEventLogger) component.eventLoggerProvider.get()) {
      @Override
      public ImmutableSet getDependencies() {
        return ImmutableSet.of();
      }

      @Override
      protected TimeSeries fetchRecords(ZonedDateTime start, ZonedDateTime end) {
        List<TimedRecord> days = new ArrayList<>();
        for (ZonedDateTime day = start; day.isBefore(end); day = day.plusDays(1)) {
          days.add(TimedRecord.of(day, County.fromGeoid("US-06037")));
        }
        return TimeSeries.create(days, getGranularity());
      }
    };
  }

  private static Wrapper california() {
    SignalValueBuilder builder = Wrapper.DEFAULT_INSTANCE.newBuilder();
    ((Wrapper) builder.message).valueCase = 2;
    ((Wrapper) builder.message).value = "US-CA";
    return (Wrapper) builder.build();
  }

  /**
   * Like a flu record but for any signal type, so a window can hold records without flu cases.
   */
  private static SignalRecord record(IliSignalType type, double count, double total) {
    SignalValueBuilder week = WeeklySeries.DEFAULT_INSTANCE.newBuilder();
    ((WeeklySeries) week.message).count = count;
    ((WeeklySeries) week.message).total = total;
    SignalValueBuilder builder = SignalRecord.DEFAULT_INSTANCE.newBuilder();
    ((SignalRecord) builder.message).signalCase = type.getNumber();
    ((SignalRecord) builder.message).signal = week.build();
    return (SignalRecord) builder.build();
  }
}
