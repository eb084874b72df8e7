/*
 * Tests StudyWithdrawActivity: the day count, days left and progress derived from a study start
 * time kept in the app's preferences, what the withdraw button clears and starts, and the refusal
 * of an intent without a studyID. Before each test, waitForRegistry waits until the application's
 * phenotypeComponent has finished initialising and keeps it as the StudyRegistry. openStartedAgo
 * writes start_time_respiratory_study and only then builds the activity, so the start time is in
 * place before setup reads it.
 */
package com.google.android.apps.cerebra.dunlin.studypages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.apps.cerebra.dunlin.AppProcessRule;
import com.google.android.apps.cerebra.dunlin.Eventually;
import com.google.android.apps.cerebra.dunlin.R;
import com.google.android.apps.cerebra.dunlin.app.DunlinApplication;

import java.time.Duration;
import java.time.Instant;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import unnamed.PrefsProvider;
import unnamed.StudyRegistry;

/** Withdrawal from a study: the days in the study, and what withdrawing undoes. */
@RunWith(RobolectricTestRunner.class)
public class StudyWithdrawActivityTest {
  @Rule public final AppProcessRule appProcess = new AppProcessRule();

  /**
   * The Robolectric application, cast so that tests can reach phenotypeComponent.
   */
  private final DunlinApplication app = (DunlinApplication) RuntimeEnvironment.getApplication();
  private StudyRegistry registry;

  @Before
  public void waitForRegistry() {
    // The registry is used only after its initFuture is done, so setContributing never runs
    // against a registry that is still initialising.
    Eventually.until("study registry initialised", () -> app.phenotypeComponent.initFuture.isDone());
    registry = app.phenotypeComponent;
  }

  private StudyWithdrawActivity open(Intent intent) {
    return Robolectric.buildActivity(StudyWithdrawActivity.class, intent).setup().get();
  }

  private StudyWithdrawActivity openStartedAgo(Duration sinceStart) {
    // The start time is stored in epoch milliseconds, and commit returns only after the write.
    PrefsProvider.a(app).edit()
        .putLong("start_time_respiratory_study", Instant.now().minus(sinceStart).toEpochMilli()).commit();
    return open(new Intent().putExtra("studyID", "respiratory_study"));
  }

  private static String text(StudyWithdrawActivity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  @Test
  public void daysInTheStudyAreTheDaysSinceTheStartPlusOne() {
    // One hour in is day 1 with 179 days left; 36 hours in, one whole day has passed, giving day 2
    // with 178 left. Both pairs add up to 180.
    StudyWithdrawActivity today = openStartedAgo(Duration.ofHours(1));
    assertEquals(today.getResources().getQuantityString(R.plurals.study_day_count, 1, 1), text(today, R.id.study_day_count));
    assertEquals(today.getResources().getQuantityString(R.plurals.study_days_left, 179, 179), text(today, R.id.study_days_left));

    StudyWithdrawActivity later = openStartedAgo(Duration.ofHours(36));
    assertEquals(later.getResources().getQuantityString(R.plurals.study_day_count, 2, 2), text(later, R.id.study_day_count));
    assertEquals(later.getResources().getQuantityString(R.plurals.study_days_left, 178, 178), text(later, R.id.study_days_left));
    // On day 2 the progress bar reads 1.
    assertEquals(1, ((ProgressBar) later.findViewById(R.id.study_progress)).getProgress());

    // Two hundred days after the start is past the end, so days left becomes the study_completed
    // text and the progress bar reads 100.
    StudyWithdrawActivity over = openStartedAgo(Duration.ofDays(200));
    assertEquals(over.getString(R.string.study_completed), text(over, R.id.study_days_left));
    assertEquals(100, ((ProgressBar) over.findViewById(R.id.study_progress)).getProgress());
  }

  @Test
  public void withdrawingStopsContributingForgetsTheConsentAndOpensTheSummary() {
    SharedPreferences prefs = PrefsProvider.a(app);
    // The three consent keys are written first, so that the test can check that withdrawing
    // removes each of them.
    prefs.edit().putInt("consent_accepted_version_respiratory_study", 1)
        .putString("consent_accepted_app_version_respiratory_study", "1.0")
        .putLong("consent_accepted_time_respiratory_study", Instant.now().toEpochMilli()).commit();
    registry.setContributing("respiratory_study", true);
    StudyWithdrawActivity activity = open(new Intent().putExtra("studyID", "respiratory_study"));

    activity.findViewById(R.id.withdraw_button).performClick();

    // The default true means a missing key fails this check; only a stored false passes.
    assertFalse(prefs.getBoolean("contributing_respiratory_study", true));
    assertFalse(prefs.contains("consent_accepted_version_respiratory_study"));
    assertFalse(prefs.contains("consent_accepted_app_version_respiratory_study"));
    assertFalse(prefs.contains("consent_accepted_time_respiratory_study"));
    // The summary is started with withdrawn set to true, the extra that StudySummaryActivityTest
    // shows opens the withdrawn dialog.
    Intent summary = shadowOf(activity).getNextStartedActivity();
    assertEquals(StudySummaryActivity.class.getName(), summary.getComponent().getClassName());
    assertTrue(summary.getBooleanExtra("withdrawn", false));
    assertEquals("respiratory_study", summary.getStringExtra("studyID"));
    // The unique cleanup work runs its worker through the work manager.
    Eventually.until("withdraw cleanup done", () -> ShadowLog.getLogs().stream()
        .anyMatch(log -> "Completed withdraw worker.".equals(log.msg)));
  }

  @Test
  public void aMissingStudyIdIsRefused() {
    // An empty intent has no studyID, so the activity finishes during setup and shows no withdraw
    // button.
    StudyWithdrawActivity activity = open(new Intent());
    assertTrue(activity.isFinishing());
    assertEquals(null, activity.findViewById(R.id.withdraw_button));
  }
}
