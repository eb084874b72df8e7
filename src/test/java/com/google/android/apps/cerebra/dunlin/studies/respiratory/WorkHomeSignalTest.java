/*
 * Checks how the work/home signal turns stored location fixes into labelled five-minute records
 * for a single day at the Pacific offset. Fixes are written straight into the app's location
 * table, the setup row comes from the shared support class, and labels() renders each record as
 * its slot start plus its value.
 */
package com.google.android.apps.cerebra.dunlin.studies.respiratory;

import static org.junit.Assert.assertEquals;

import com.google.android.apps.cerebra.dunlin.AppProcessRule;
import com.google.android.apps.cerebra.dunlin.app.DunlinApplication;

import java.time.Instant;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CachedSignal;
import unnamed.LocationDao;
import unnamed.LocationEntity;
import unnamed.TimedRecord;
import unnamed.WorkHomeSignal;

/**
 * The work/home signal labels five-minute slots of the stored locations by the home and work
 * addresses of the setup response.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkHomeSignalTest {
  /**
   * Midnight at the signal's Pacific offset, so slot starts line up with the hours and minutes
   * passed to storeLocation.
   */
  private static final ZonedDateTime DAY = ZonedDateTime.of(2024, 3, 4, 0, 0, 0, 0, CachedSignal.PACIFIC_OFFSET);

  @Rule public final AppProcessRule appProcess = new AppProcessRule();

  private final DunlinApplication app = (DunlinApplication) RuntimeEnvironment.getApplication();

  @Test
  public void slotsAreLabelledHomeWorkOrOther() {
    RespiratoryStudyTestSupport study = new RespiratoryStudyTestSupport(app);
    WorkHomeSignal signal = study.workHomeSignal();
    storeLocation(study, 8, 0, 37.4000, -122.0800);
    // With no setup response stored yet, a fix yields no records at all.
    assertEquals(List.of(), labels(signal));

    // Work is about 5.6 km north of home.
    study.storeSetup(DAY.toInstant(), 37.4000, -122.0800, Optional.of(new double[] {37.4500, -122.0800}));
    // 20 minutes later, 10 m away: the slots between are filled in as home.
    storeLocation(study, 8, 20, 37.4001, -122.0800);
    // 0.0001° from the work point, so this slot is labelled WORK.
    storeLocation(study, 9, 0, 37.4501, -122.0801);
    // A second fix in the same slot gives no record.
    storeLocation(study, 9, 2, 37.4000, -122.0800);
    // About 0.2° of latitude, roughly 22 km, north of home and far from work, so OTHER; the three
    // hours since 09:00 are not filled in, unlike the 20-minute gap.
    storeLocation(study, 12, 0, 37.6000, -122.0800);

    assertEquals(List.of("08:00 HOME", "08:05 HOME", "08:10 HOME", "08:15 HOME", "08:20 HOME",
        "09:00 WORK", "12:00 OTHER"), labels(signal));
  }

  private static void storeLocation(RespiratoryStudyTestSupport study, int hour, int minute, double latitude, double longitude) {
    // The fix's start and end times are both set to this instant.
    Instant time = DAY.withHour(hour).withMinute(minute).toInstant();
    ((LocationDao) study.component.getCensusRepository().locationRange()).insertAdapter.insert(
        LocationEntity.create(0, 1, time, time, latitude, longitude, 0, 5f, 0f, 0f, "gps"));
  }

  private static List<String> labels(WorkHomeSignal signal) {
    List<String> labels = new ArrayList<>();
    // The query covers the whole day from DAY up to DAY plus one day.
    for (Object record : signal.computeTimeSeries(DAY, DAY.plusDays(1)).records) {
      TimedRecord timed = (TimedRecord) record;
      labels.add(String.format("%02d:%02d %s", timed.startTime.getHour(), timed.startTime.getMinute(), timed.value));
    }
    return labels;
  }
}
