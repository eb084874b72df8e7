/*
 * Builds a status checker over the app's study prefs, the study database and a registry whose
 * study list and clock the test controls, then walks each status through the data that changes it.
 * Visibility and enablement follow the stored consent version and the permissions the registered
 * study's signals lack. Selection and requirement follow the intake and setup rows, and dismissal
 * follows the contributing start time. The checker and both registries read the mutable now field
 * through a supplier, so reassigning it moves their clock without rebuilding them.
 */
package com.google.android.apps.cerebra.dunlin.studies.respiratory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.android.apps.cerebra.dunlin.AppProcessRule;
import com.google.android.apps.cerebra.dunlin.app.DunlinApplication;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.time.Instant;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ImmutableList;
import unnamed.ImmutableMap;
import unnamed.ImmutableSet;
import unnamed.IntakeSurveyResponseBuilder;
import unnamed.IntakeSurveyResponseDao;
import unnamed.IntakeSurveyResponseEntity;
import unnamed.PrefsProvider;
import unnamed.Question;
import unnamed.RespiratoryStudyStatusChecker;
import unnamed.StudyPrefs;
import unnamed.StudyRegistry;
import unnamed.SqliteStatement;

/**
 * The respiratory study's status as the checker derives it from the accepted consent, the
 * study's stored responses, the registry and the permissions its signals' sources need.
 */
@RunWith(RobolectricTestRunner.class)
public class RespiratoryStudyStatusCheckerTest {
  /**
   * A fixed instant, so setup timestamps and the message value compare exactly.
   */
  private static final Instant START = Instant.parse("2024-01-01T08:00:00Z");

  @Rule public final AppProcessRule appProcess = new AppProcessRule();

  private final DunlinApplication app = (DunlinApplication) RuntimeEnvironment.getApplication();
  private RespiratoryStudyTestSupport study;
  private StudyRegistry registry;
  private RespiratoryStudyStatusChecker checker;
  /**
   * The suppliers passed below read this field on every call, so a later assignment in a test
   * takes effect at once.
   */
  private Instant now = START;

  @Before
  public void createChecker() {
    study = new RespiratoryStudyTestSupport(app);
    StudyPrefs prefs = (StudyPrefs) study.component.studyPrefsProvider.get();
    // This registry starts with an empty study set; register() fills in its studies and completes
    // its init future.
    registry = new StudyRegistry(app, prefs, null, null, null, Set.of(), null, null, () -> now);
    checker = new RespiratoryStudyStatusChecker(app, prefs, study.database, registry, () -> now);
  }

  @Test
  public void visibleFromTheAcceptedConsentAndEnabledWhenNoPermissionIsMissing() {
    // Completing the init future with no studies lets the checker read an empty registry; with no
    // consent stored it is neither visible nor enabled.
    registry.initFuture.set(null);
    assertFalse(checker.isVisible());
    assertFalse(checker.isEnabled());

    // Stores an accepted consent version for the study under the key the checker reads.
    PrefsProvider.a(app).edit().putInt("consent_accepted_version_respiratory_study", 3).commit();
    // Not registered: nothing is missing.
    assertEquals(ImmutableList.of(), checker.getItems());
    assertTrue(checker.isEnabled());

    // Once the study is registered with the work/home signal, fine and background location are
    // both reported missing, in that order, and the checker is no longer enabled.
    register();
    assertEquals(List.of("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION"),
        checker.getItems());
    assertFalse(checker.isEnabled());

    // Granting both permissions through Robolectric empties the missing list and restores
    // enablement.
    shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION");
    assertEquals(ImmutableList.of(), checker.getItems());
    assertTrue(checker.isEnabled());
  }

  @Test
  public void selectedOnceTheIntakeIsFinishedAndRequiredOnceTheSetupIsStored() {
    // With an empty database the study is not selected, not required and carries no message.
    assertFalse(checker.isSelected());
    assertFalse(checker.isRequired());
    assertEquals(Optional.empty(), checker.getMessage());

    IntakeSurveyResponseDao intakeDao = (IntakeSurveyResponseDao) study.database.intakeSurveyDao();
    IntakeSurveyResponseBuilder intake = IntakeSurveyResponseEntity.defaultBuilder();
    intake.setTimestamp(START);
    // An intake row that is stored but not yet finished does not select the study.
    intakeDao.insertionAdapter.insert(intake.build());
    assertFalse(checker.isSelected());
    // The intake's last card marks it finished.
    SqliteStatement finish = intakeDao.deleteAdapter.acquire();
    // The statement takes the finish time in epoch milliseconds as its first argument and the
    // stored row's id as its second, and is released back to its adapter after it runs.
    finish.bindLong(1, START.toEpochMilli());
    finish.bindLong(2, ((IntakeSurveyResponseEntity) intakeDao.findResponse().get()).id);
    finish.executeUpdateDelete();
    intakeDao.deleteAdapter.release(finish);
    assertTrue(checker.isSelected());

    // The setup's time is when data sharing started.
    study.storeSetup(START.plusSeconds(60), 47.0, 8.0, Optional.empty());
    // A stored setup makes the study required, and the message is that setup's timestamp, START
    // plus 60 seconds.
    assertTrue(checker.isRequired());
    assertEquals(Optional.of(START.plusSeconds(60)), checker.getMessage());
  }

  @Test
  public void dismissedOnlyAfter180DaysOfContributing() {
    StudyPrefs prefs = (StudyPrefs) study.component.studyPrefsProvider.get();
    // Uses the app's own registry, because setContributing and getStartTime go through it; the
    // checker still reads the test's clock.
    StudyRegistry appRegistry = app.phenotypeComponent;
    checker = new RespiratoryStudyStatusChecker(app, prefs, study.database, appRegistry, () -> now);
    // 200 days ahead of the real clock, yet the study is not contributing.
    now = Instant.now().plus(Duration.ofDays(200));
    // Not contributing: never dismissed.
    assertFalse(checker.isDismissed());

    appRegistry.setContributing("respiratory_study", true);
    // Reads back the start time that was recorded when contributing was switched on, rather than
    // assuming it.
    Instant start = prefs.getStartTime("respiratory_study");
    now = start.plus(Duration.ofDays(180));
    assertFalse(checker.isDismissed());
    // At exactly 180 days the study is not dismissed, but one second later it is, so the span must
    // be strictly longer than 180 days.
    now = start.plus(Duration.ofDays(180)).plusSeconds(1);
    assertTrue(checker.isDismissed());
  }

  /** Registers the study with the work/home signal, one of its signals, as injection does. */
  private void register() {
    Object signal = study.workHomeSignal();
    // The proxy answers only the subtitle (the study id), the buttons (a list holding the signal)
    // and identity-based equals and hashCode, which lets it sit in the immutable set and map;
    // every other method returns null.
    Question respiratoryStudy = (Question) Proxy.newProxyInstance(Question.class.getClassLoader(),
        new Class<?>[] {Question.class}, (proxy, method, args) -> {
          switch (method.getName()) {
            case "getSubtitle":
              return "respiratory_study";
            case "getButtons":
              return ImmutableList.of(signal);
            case "equals":
              return proxy == args[0];
            case "hashCode":
              return System.identityHashCode(proxy);
            default:
              return null;
          }
        });
    registry.studies = ImmutableSet.of(respiratoryStudy);
    registry.studiesById = ImmutableMap.of("respiratory_study", respiratoryStudy);
    // The future is completed only after both the set and the map are filled in.
    registry.initFuture.set(null);
  }
}
