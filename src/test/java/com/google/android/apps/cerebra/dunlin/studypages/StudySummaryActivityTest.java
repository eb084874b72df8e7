/*
 * Drives StudySummaryActivity under Robolectric through what a person sees: the section texts in
 * order, the show-more status page and the way back, the enroll steps sheet that starts the
 * contribute flow for a result, the options menu, errors for unknown studies and the withdrawn
 * dialog. Each test opens the summary through open, which first sets up MainActivity and waits for
 * its uiLoaded flag, then builds the summary and drains the main looper so that work posted during
 * setup has run before anything is asserted. The texts helper flattens the visible text of a view
 * tree, so tests compare content without depending on how the sections are nested.
 */
package com.google.android.apps.cerebra.dunlin.studypages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.cerebra.dunlin.AppProcessRule;
import com.google.android.apps.cerebra.dunlin.Eventually;
import com.google.android.apps.cerebra.dunlin.R;
import com.google.android.apps.cerebra.dunlin.contribute.ContributeFlowActivity;
import com.google.android.apps.cerebra.dunlin.main.MainActivity;
import com.google.android.apps.cerebra.dunlin.settings.DocumentsActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.EnrollmentCardFragment;

/** A study's summary page: its sections, its menu, the contribute flow it starts and its errors. */
@RunWith(RobolectricTestRunner.class)
public class StudySummaryActivityTest {
  @Rule public final AppProcessRule appProcess = new AppProcessRule();

  // The summary of the study with the given id, once the app has started and its sections are in.
  private static StudySummaryActivity open(Intent intent) {
    // The main screen is set up and waited on before the summary is built, so whatever
    // MainActivity loads at start is in place when the summary reads it.
    MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
    Eventually.until("main screen loaded", () -> main.uiLoaded);
    StudySummaryActivity activity =
        Robolectric.buildActivity(StudySummaryActivity.class, intent).setup().get();
    // Runs the tasks queued on the main looper during setup, such as fragment transactions;
    // without it the sections could still be missing when a test reads them.
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  /**
   * Every test except the error cases uses this intent, so the asserted texts are those of
   * respiratory_study.
   */
  private static StudySummaryActivity open() {
    return open(new Intent().putExtra("studyID", "respiratory_study"));
  }

  /**
   * Tests look the container up again after each action instead of caching it, because its
   * children change when the status page is shown.
   */
  private static ViewGroup sections(Activity activity) {
    return activity.findViewById(R.id.summary_sections);
  }

  // The texts of the shown text views under the view, in layout order.
  private static List<String> texts(View view) {
    List<String> texts = new ArrayList<>();
    // A view that is not VISIBLE (INVISIBLE or GONE) prunes its whole subtree, so hidden sections
    // and hidden pages add no text.
    if (view.getVisibility() != View.VISIBLE) {
      return texts;
    }
    if (view instanceof TextView) {
      texts.add(((TextView) view).getText().toString());
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
      }
    }
    return texts;
  }

  @Test
  public void showsTheStudysSectionsInOrder() {
    StudySummaryActivity activity = open();

    assertEquals(activity.getString(R.string.study_summary_title),
        ((TextView) activity.findViewById(R.id.title)).getText().toString());
    // The enrollment card, then seven hosted sections: the quote and the enrollment info are there
    // because the study has them, the steps, chips and statistics because it lists some.
    assertEquals(8, sections(activity).getChildCount());
    // Only the relative order of the expected strings is checked; other texts may sit between
    // them.
    List<String> texts = texts(sections(activity));
    String[] expected = {
        activity.getString(R.string.study_checklist_prompt),
        activity.getString(R.string.enrollment_card_enroll),
        activity.getString(R.string.progress_title),
        activity.getString(R.string.progress_short_text),
        activity.getString(R.string.feed_quote_content),
        activity.getString(R.string.card_host_title),
        activity.getString(R.string.card_host_text),
        activity.getString(R.string.create_account_summary_subtitle),
        activity.getString(R.string.study_enrollment_item_title_1),
        activity.getString(R.string.study_item_list_title),
        activity.getString(R.string.study_user_status),
        activity.getString(R.string.study_link_list_title),
        activity.getResources().getStringArray(R.array.respiratory_prevalence_statistic_parts)[1],
        activity.getString(R.string.feed_enrollment_description)};
    // Subsequence search: from is the index just past the previous match, and indexOf on the
    // sublist returns a position relative to from, hence from += at + 1. For texts [A, X, B] and
    // expected [A, B]: A is found at 0, so from becomes 1; B is found at 1 in [X, B], so from
    // becomes 3.
    int from = 0;
    for (String text : expected) {
      int at = texts.subList(from, texts.size()).indexOf(text);
      assertTrue(text + " in order in " + texts, at >= 0);
      from += at + 1;
    }
    // Because texts skips hidden views, this passes when the remove label exists but is hidden.
    assertFalse(texts.contains(activity.getString(R.string.enrollment_card_remove)));
  }

  @Test
  public void showMoreOpensTheStatusPageAndBackReturnsToTheSections() {
    StudySummaryActivity activity = open();
    // The first section is kept from before the click, so that after back the test can check that
    // this same view is visible again.
    View sectionsShown = sections(activity).getChildAt(0);

    // findViewById on the container searches every section for the button.
    sections(activity).findViewById(R.id.show_more_btn).performClick();
    shadowOf(Looper.getMainLooper()).idle();

    // On the status page the extended texts are shown and the hosted card text is not, which is
    // how the test tells the two pages apart.
    List<String> status = texts(sections(activity));
    assertTrue(status.contains(activity.getString(R.string.progress_extended_text)));
    assertTrue(status.contains(activity.getString(R.string.feed_enrollment_extended_description)));
    assertFalse(status.contains(activity.getString(R.string.card_host_text)));
    assertEquals(activity.getString(R.string.study_checklist_prompt),
        ((TextView) activity.findViewById(R.id.title_txt)).getText().toString());

    // Back is handled inside the activity: the status page is popped, and the activity is not
    // finishing.
    activity.onBackPressed();

    assertFalse(activity.isFinishing());
    assertEquals(View.VISIBLE, sectionsShown.getVisibility());
    assertTrue(texts(sections(activity)).contains(activity.getString(R.string.card_host_text)));
    assertFalse(texts(sections(activity)).contains(activity.getString(R.string.progress_extended_text)));
  }

  @Test
  public void enrollStepsStartTheContributeFlowWhoseSuccessOpensContribute() {
    StudySummaryActivity activity = open();

    // Tapping enroll only queues the sheet, so the looper is idled before the latest dialog is
    // read.
    sections(activity).findViewById(R.id.enroll_btn).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Dialog sheet = ShadowDialog.getLatestDialog();
    assertTrue(sheet.isShowing());
    // getChildCount counts the rows the RecyclerView has attached, so this expects one attached
    // row for each entry of enrollment_step_titles.
    assertEquals(activity.getResources().getStringArray(R.array.enrollment_step_titles).length,
        ((ViewGroup) sheet.findViewById(R.id.steps_recycler_view)).getChildCount());
    // Confirming closes the sheet and starts ContributeFlowActivity for a result with the study id
    // passed on.
    sheet.findViewById(R.id.steps_confirm_btn).performClick();

    assertFalse(sheet.isShowing());
    ShadowActivity.IntentForResult flow = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals(101, flow.requestCode);
    assertEquals(ContributeFlowActivity.class.getName(), flow.intent.getComponent().getClassName());
    assertEquals("respiratory_study", flow.intent.getStringExtra("studyID"));

    // receiveResult finds the pending request for this intent and delivers RESULT_OK with no data
    // to the summary, which then starts MainActivity on the CONTRIBUTE page and finishes.
    shadowOf(activity).receiveResult(flow.intent, Activity.RESULT_OK, null);

    Intent home = shadowOf(activity).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
    assertEquals("CONTRIBUTE", home.getStringExtra("keyBottomNavPage"));
    assertTrue(activity.isFinishing());
  }

  @Test
  public void menuOpensSettingsDocumentsHelpAndFeedback() {
    StudySummaryActivity activity = open();
    ShadowActivity shadow = shadowOf(activity);

    // Items are passed straight to onOptionsItemSelected as RoboMenuItems, so no menu has to be
    // inflated; each call must return true.
    assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_study_settings)));
    // getNextStartedActivity takes started intents off in order, so each read returns the intent
    // started by the selection just before it.
    Intent settings = shadow.getNextStartedActivity();
    assertEquals(StudySettingsActivity.class.getName(), settings.getComponent().getClassName());
    assertEquals("respiratory_study", settings.getStringExtra("studyID"));

    assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_study_documents)));
    assertEquals(DocumentsActivity.class.getName(),
        shadow.getNextStartedActivity().getComponent().getClassName());

    assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_help)));
    assertEquals(Intent.ACTION_VIEW, shadow.getNextStartedActivity().getAction());

    assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_send_feedback)));
    // Feedback is started for a result, and its activity is compared by class name string.
    ShadowActivity.IntentForResult feedback = shadow.getNextStartedActivityForResult();
    assertEquals("com.google.android.apps.cerebra.dunlin.feedback.SendFeedbackActivity",
        feedback.intent.getComponent().getClassName());
    // After RESULT_OK the feedback_sent text is searched for in the whole window's view tree, not
    // only in the sections.
    shadow.receiveResult(feedback.intent, Activity.RESULT_OK, null);
    assertTrue(texts(activity.getWindow().getDecorView())
        .contains(activity.getString(R.string.feedback_sent)));
  }

  @Test
  public void unknownStudyIsReportedAndTheSummaryFinishes() {
    StudySummaryActivity activity = open(new Intent().putExtra("studyID", "no_such_study"));

    // With an unknown study id, the summary finishes during setup and a toast reports
    // study_not_found.
    assertTrue(activity.isFinishing());
    assertEquals(activity.getString(R.string.study_not_found), ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void anEnrollmentCardOfAnUnknownStudyIsReportedAndResumes() {
    StudySummaryActivity activity = open();
    // A card whose own arguments name an unknown study is committed into the sections of a summary
    // that opened normally; it is the card that reports study_not_found.
    EnrollmentCardFragment card = new EnrollmentCardFragment();
    Bundle arguments = new Bundle();
    arguments.putString("studyID", "no_such_study");
    card.setArguments(arguments);
    activity.g().c().n(R.id.summary_sections, card).commit();
    // The commit only schedules the transaction, so the looper must run before the toast exists.
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(activity.getString(R.string.study_not_found), ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void withdrawnExtraShowsItsDialogOnce() {
    StudySummaryActivity activity = open(
        new Intent().putExtra("studyID", "respiratory_study").putExtra("withdrawn", true));

    // With the withdrawn extra set, the dialog is already showing when open returns.
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    // The message is study_withdrawn_message formatted with the study_checklist_prompt text.
    assertEquals(activity.getString(R.string.study_withdrawn_message, activity.getString(R.string.study_checklist_prompt)),
        ((TextView) dialog.findViewById(R.id.withdrawn_message_txt)).getText().toString());
    // The extra is removed from the activity's intent once it has been handled, so a later read of
    // the same intent finds no flag; this keeps the dialog to a single showing.
    assertFalse(activity.getIntent().hasExtra("withdrawn"));

    dialog.findViewById(R.id.withdrawn_ok_btn).performClick();
    assertFalse(dialog.isShowing());
  }
}
