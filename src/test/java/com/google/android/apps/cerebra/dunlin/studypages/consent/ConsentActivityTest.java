/*
 * Tests ConsentActivity opened for respiratory_study. Agreeing records the study's start time and
 * current study, schedules a pending job, sends the person to the Contribute page and leaves
 * withdrawal open from the study settings. A participant who already consented gets a dialog that
 * sends them to the summary, and an intent without a studyID finishes with a log message. start
 * waits for the study registry to finish initialising before building the activity, then drains
 * the main looper.
 */
package com.google.android.apps.cerebra.dunlin.studypages.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.job.JobScheduler;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.apps.cerebra.dunlin.AppProcessRule;
import com.google.android.apps.cerebra.dunlin.Eventually;
import com.google.android.apps.cerebra.dunlin.R;
import com.google.android.apps.cerebra.dunlin.app.DunlinApplication;
import com.google.android.apps.cerebra.dunlin.studypages.StudySettingsActivity;
import com.google.android.apps.cerebra.dunlin.studypages.StudyWithdrawActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import unnamed.PrefsProvider;

/** The consent screen of a study, opened by its intent: explanation, consent, participant check. */
@RunWith(RobolectricTestRunner.class)
public class ConsentActivityTest {
  @Rule public final AppProcessRule appProcess = new AppProcessRule();

  private final DunlinApplication app = (DunlinApplication) RuntimeEnvironment.getApplication();

  private ConsentActivity start() {
    // The registry must be ready before the activity is built, so that the consent screen can find
    // the study.
    Eventually.until("study registry initialised", () -> app.phenotypeComponent.initFuture.isDone());
    Intent intent = new Intent(app, ConsentActivity.class).putExtra("studyID", "respiratory_study");
    ConsentActivity activity = Robolectric.buildActivity(ConsentActivity.class, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  @Test
  public void agreeingKeepsTheConsentOpensTheContributePageAndTheSettingsWithdraw() {
    ConsentActivity activity = start();
    assertEquals(app.getString(R.string.consent_explanation_text),
        ((TextView) activity.findViewById(R.id.explanation_text)).getText().toString());

    activity.findViewById(R.id.explanation_agree_button).performClick();
    // Finishing marks the end of the agree work, so the test polls for it before reading the
    // intents and preferences.
    Eventually.until("consent recorded", activity::isFinishing);
    Intent main = shadowOf(activity).getNextStartedActivity();
    assertEquals("com.google.android.apps.cerebra.dunlin.main.MainActivity", main.getComponent().getClassName());
    assertEquals("CONTRIBUTE", main.getStringExtra("keyBottomNavPage"));
    // The default of 0 means a start time must have been written for this check to pass.
    assertTrue(app.phenotypeComponent.getStudy("respiratory_study") != null
        && PrefsProvider.a(app).getLong("start_time_respiratory_study", 0L) != 0L);
    assertEquals("respiratory_study", PrefsProvider.a(app).getString("current_study", null));

    // The accepted consent is kept: the study's notification task is scheduled, and its settings
    // let the person withdraw.
    assertNotNull(app.getSystemService(JobScheduler.class).getPendingJob(-835162726));
    // The settings row is enabled once consent is kept; the chain runs from that row through the
    // started withdraw screen to its button.
    StudySettingsActivity settings = Robolectric.buildActivity(StudySettingsActivity.class,
        new Intent().putExtra("studyID", "respiratory_study")).setup().get();
    assertTrue(settings.findViewById(R.id.study_withdraw_row).isEnabled());
    settings.findViewById(R.id.study_withdraw_row).performClick();
    Intent withdrawal = shadowOf(settings).getNextStartedActivity();
    Robolectric.buildActivity(StudyWithdrawActivity.class, withdrawal).setup().get()
        .findViewById(R.id.withdraw_button).performClick();
    // Default true, so only a stored false passes, as in StudyWithdrawActivityTest.
    assertFalse(PrefsProvider.a(app).getBoolean("contributing_respiratory_study", true));
  }

  @Test
  public void aParticipantWhoAlreadyConsentedIsToldAndSentToTheSummary() {
    // A contributing flag plus a stored user id mark an earlier consent; the id "ab12-cd" is shown
    // upper-cased as "AB12-CD" in the dialog message.
    PrefsProvider.a(app).edit()
        .putBoolean("contributing_respiratory_study", true)
        .putString("study_user_uuid_preference_respiratory_study", "ab12-cd")
        .commit();
    ConsentActivity activity = start();
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    assertEquals(app.getString(R.string.consent_duplicate_dialog_message, "AB12-CD"),
        shadowOf(dialog).getMessage().toString());

    // The positive button leads to StudySummaryActivity for the same study and finishes the
    // consent screen.
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(activity.isFinishing());
    Intent summary = shadowOf(activity).getNextStartedActivity();
    assertEquals("com.google.android.apps.cerebra.dunlin.studypages.StudySummaryActivity",
        summary.getComponent().getClassName());
    assertEquals("respiratory_study", summary.getStringExtra("studyID"));
  }

  @Test
  public void withoutAStudyIdNothingIsShown() {
    // Only create() runs. Without a study id the activity is already finishing, has no consent
    // container and has logged the message.
    ConsentActivity activity = Robolectric.buildActivity(ConsentActivity.class, new Intent()).create().get();
    assertNull(activity.findViewById(R.id.consent_fragment_container));
    assertTrue(activity.isFinishing());
    assertTrue(ShadowLog.getLogs().stream()
        .anyMatch(log -> log.msg.contains("No study ID specified for ConsentActivity")));
  }
}
