/*
 * Runs ContributeFlowActivity for the respiratory study under Robolectric, driving it through its
 * views. start waits for the study registry and opens the flow, enter fills in the age and state,
 * and tap clicks a shown view. Each helper then drains the main looper so that results reach the
 * views. Enrolment is read from the start_time_respiratory_study preference and consent from the
 * audit_records file. The checkpoint task is built by hand with a clock shifted forward, and the
 * eligibility rules are checked on the view model alone.
 */
package com.google.android.apps.cerebra.dunlin.contribute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.apps.cerebra.dunlin.AppProcessRule;
import com.google.android.apps.cerebra.dunlin.Eventually;
import com.google.android.apps.cerebra.dunlin.R;
import com.google.android.apps.cerebra.dunlin.app.DunlinApplication;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.time.Duration;
import java.time.Instant;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.Clock;
import unnamed.ConsentPagerAdapter;
import unnamed.DependencyProvider;
import unnamed.DunlinAppComponent;
import unnamed.Eligibility;
import unnamed.EligibilityViewModel;
import unnamed.ImmutableList;
import unnamed.PrefsProvider;
import unnamed.Question;
import unnamed.RespiratoryStudyCheckpointTask;
import unnamed.RespiratoryStudyCheckpointTaskFactory;
import unnamed.RespiratoryStudyStatusChecker;
import unnamed.StudyErrorState;
import unnamed.StudyPrefs;
import unnamed.UsState;

/**
 * Enrolment in the respiratory study: eligibility, the study's pages, consent recorded through the
 * consent audit, and the ways the flow ends.
 */
@RunWith(RobolectricTestRunner.class)
public class ContributeFlowActivityTest {
  @Rule public final AppProcessRule appProcess = new AppProcessRule();

  private final DunlinApplication app = (DunlinApplication) RuntimeEnvironment.getApplication();

  private ContributeFlowActivity start() {
    // The flow looks up its study by the studyID extra, so the registry must finish loading before
    // the activity is built.
    Eventually.until("study registry initialised", () -> app.phenotypeComponent.initFuture.isDone());
    Intent intent = new Intent(app, ContributeFlowActivity.class).putExtra("studyID", "respiratory_study");
    ContributeFlowActivity activity = Robolectric.buildActivity(ContributeFlowActivity.class, intent).setup().get();
    // Draining the main looper lets results posted by setup reach the views before the test reads
    // them.
    idle();
    return activity;
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Fills in both inputs. The spinner's positions run one ahead of UsState ordinals, so a state is
   * selected at its ordinal plus one.
   */
  private static void enter(Activity activity, String age, UsState state) {
    ((EditText) activity.findViewById(R.id.eligibility_age_input)).setText(age);
    ((Spinner) activity.findViewById(R.id.eligibility_state_spinner)).setSelection(state.ordinal() + 1);
    idle();
  }

  private static void tap(Activity activity, int id) {
    // Checking isShown first stops a click on a hidden button from passing, since performClick
    // still runs a hidden view's listener.
    assertTrue(activity.findViewById(id).isShown());
    activity.findViewById(id).performClick();
    idle();
  }

  // The view with the id on the pager's current page.
  private static View onPage(ContributeFlowActivity activity, int id) {
    for (int i = 0; i < activity.viewPager.getChildCount(); i++) {
      View page = activity.viewPager.getChildAt(i);
      // The pager can hold neighbouring pages as children too. The first VISIBLE child that holds
      // the id is taken as the current page.
      if (page.getVisibility() == View.VISIBLE && page.findViewById(id) != null) {
        return page.findViewById(id);
      }
    }
    throw new AssertionError("no view " + id + " on the current page");
  }

  private static String textOnPage(ContributeFlowActivity activity, int id) {
    return ((TextView) onPage(activity, id)).getText().toString();
  }

  private static boolean contributing() {
    // Enrolment stores a nonzero start time. The absent default of 0 means the person is not
    // contributing.
    return PrefsProvider.a(RuntimeEnvironment.getApplication()).getLong("start_time_respiratory_study", 0L) != 0L;
  }

  @Test
  public void eligiblePersonGoesThroughThePagesAndConsentingEnrols() throws Exception {
    ContributeFlowActivity activity = start();
    // Next stays disabled until both an age and a state are entered.
    assertFalse(activity.findViewById(R.id.contribute_next_button).isEnabled());

    enter(activity, "30", UsState.CALIFORNIA);
    assertTrue(activity.findViewById(R.id.contribute_next_button).isEnabled());
    tap(activity, R.id.contribute_next_button);
    // The study's two checklist sections are its econsent pages.
    assertEquals(app.getString(R.string.study_checklist_section1_title), textOnPage(activity, R.id.page_content));
    // The section subtitle is shown in page_title, alongside the section title in page_content.
    assertEquals(app.getString(R.string.study_checklist_section1_subtitle), textOnPage(activity, R.id.page_title));
    assertTrue(((android.view.ViewGroup) onPage(activity, R.id.consent_items_recycler)).getChildCount() > 0);
    // Progress runs one ahead of the page index: the first econsent page, index 1, shows 2.
    assertEquals(2, activity.progressIndicator.getProgress());
    tap(activity, R.id.contribute_back_button);
    // c is the pager's current page index. Back from the first econsent page returns to the
    // eligibility page at 0.
    assertEquals(0, activity.viewPager.c);
    // Two taps return to the first econsent page and then go on to the second.
    tap(activity, R.id.contribute_next_button);
    tap(activity, R.id.contribute_next_button);
    assertEquals(app.getString(R.string.study_checklist_section2_title), textOnPage(activity, R.id.page_content));
    tap(activity, R.id.contribute_next_button);
    // The page after both econsent pages asks for agreement. Next is hidden there, so only Agree
    // moves the flow on.
    assertEquals(app.getString(R.string.study_agreement_prompt_public), textOnPage(activity, R.id.consent_form_agreement));
    assertFalse(activity.findViewById(R.id.contribute_next_button).isShown());

    tap(activity, R.id.contribute_agree_button);
    // Consent is recorded asynchronously, and the activity finishes only once that is done.
    Eventually.until("consent recorded", activity::isFinishing);
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    assertTrue(contributing());
    // The accepted consent is kept: the study's status now counts it as consented.
    assertEquals(1, PrefsProvider.a(app).getInt("consent_accepted_version_respiratory_study", -1));
    assertTrue(activity.studyConfig.getQuestionOptions().isVisible());
    String records = new String(Files.readAllBytes(new File(app.getFilesDir(), "audit_records").toPath()));
    // Only the prefix of the first audit record is checked; the file's full contents are shown if
    // it fails.
    assertTrue(records, records.startsWith("139 1 "));
  }

  @Test
  public void ineligiblePersonIsToldWhyAndTheFlowEndsWithFailure() {
    // Each case breaks one rule, giving a different failure text: age 17 in California, or an age
    // of 40 outside the US states.
    Object[][] cases = {
      {"17", UsState.CALIFORNIA, R.string.eligibility_failure_age_body_text},
      {"40", UsState.PUERTO_RICO, R.string.eligibility_failure_location_body_text},
    };
    for (Object[] c : cases) {
      // Each case gets a fresh activity, since the previous one has finished.
      ContributeFlowActivity activity = start();
      enter(activity, (String) c[0], (UsState) c[1]);
      tap(activity, R.id.contribute_next_button);
      // An ineligible entry does not move the pager; a failure dialog explains instead.
      assertEquals(0, activity.viewPager.c);
      Dialog dialog = ShadowDialog.getLatestDialog();
      assertTrue(dialog.isShowing());
      assertEquals(app.getString((Integer) c[2]),
          ((TextView) dialog.findViewById(R.id.eligibility_failure_body_text)).getText().toString());

      // Continuing from the dialog ends the flow with RESULT_FAILED.
      dialog.findViewById(R.id.eligibility_failure_continue_button).performClick();
      assertTrue(activity.isFinishing());
      assertEquals(ContributeFlowActivity.RESULT_FAILED, shadowOf(activity).getResultCode());
    }
    // Neither attempt enrols.
    assertFalse(contributing());
  }

  @Test
  public void aFlowAfterOneWithMorePagesHasOnlyItsOwnPages() {
    // A study with three econsent pages and the accessibility page: seven pages.
    Question larger = (Question) Proxy.newProxyInstance(Question.class.getClassLoader(),
        new Class<?>[] {Question.class}, (proxy, method, args) ->
            method.getName().equals("getEconsentPages") ? ImmutableList.of("a", "b", "c")
                : method.getName().equals("getAnswerState") ? new StudyErrorState(true, false) : null);
    // The proxy answers only getEconsentPages and getAnswerState, and every other Question method
    // returns null. The count of 7 therefore rests on those two answers.
    assertEquals(7, new ConsentPagerAdapter(start(), larger).a());

    // The respiratory study's two econsent pages, without the accessibility page.
    ContributeFlowActivity activity = start();
    // The new flow's progress bar spans its own five pages, not the larger study's seven.
    assertEquals(5, activity.progressIndicator.getMax());
    // hasPageType is static, so it can consult only class-wide state. This checks that the larger
    // adapter's accessibility page did not carry over to position 5 of the new flow.
    assertFalse(ConsentPagerAdapter.hasPageType(5, "accessibility_service"));
  }

  @Test
  public void leavingEndsTheFlowCancelledAndStayingKeepsIt() {
    ContributeFlowActivity activity = start();
    // Back asks for confirmation, and the negative button stays in the flow.
    activity.onBackPressed();
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    idle();
    assertFalse(activity.isFinishing());

    activity.onBackPressed();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    idle();
    // The positive button leaves. The flow finishes with RESULT_CANCELED and nothing is enrolled.
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    assertFalse(contributing());
  }

  // An eligible person goes through the pages and agrees.
  private static void agree(ContributeFlowActivity activity) {
    // Age 30 in California is eligible. Three Next taps pass the eligibility page and both
    // econsent pages to reach Agree.
    enter(activity, "30", UsState.CALIFORNIA);
    for (int i = 0; i < 3; i++) {
      tap(activity, R.id.contribute_next_button);
    }
    tap(activity, R.id.contribute_agree_button);
  }

  @Test
  public void theCheckpointTaskMarksAnEnrolledStudyCompletePastItsLength() throws Exception {
    ContributeFlowActivity activity = start();
    agree(activity);
    // Finishing marks the end of the asynchronous enrolment, so the start time is stored before
    // the task runs.
    Eventually.until("enrolled", activity::isFinishing);

    // The daily checkpoint task with the study's status checker, the day after the study's 180.
    DunlinAppComponent component = (DunlinAppComponent) app.getGeneratedComponent();
    // Every read of this clock is shifted from the real time, so the start time stored at
    // enrolment a moment ago lies 181 days back.
    Clock later = () -> Instant.now().plus(Duration.ofDays(181));
    // The factory takes providers, so the clock is wrapped in one whose get returns it.
    DependencyProvider clock = new DependencyProvider() {
      @Override
      public Object get() {
        return later;
      }
    };
    RespiratoryStudyCheckpointTask task = (RespiratoryStudyCheckpointTask) new RespiratoryStudyCheckpointTaskFactory(
        component.executorProvider, clock, component.eventLoggerProvider, component.studyPrefsProvider,
        component.respiratoryDatabaseProvider).get();
    // The status checker is set by hand so that it reads the shifted clock and the task's own
    // database.
    task.statusChecker = new RespiratoryStudyStatusChecker(app, (StudyPrefs) component.studyPrefsProvider.get(),
        task.database, component.getStudyRegistry(), later);
    // The task's future is expected to complete with true, and the ten-second bound keeps a hang
    // from stalling the run.
    assertEquals(true, task.getFuture().get(10, TimeUnit.SECONDS));
    // Completion is also recorded in the logged_study_completion_respiratory_study flag.
    assertTrue(PrefsProvider.a(app).getBoolean("logged_study_completion_respiratory_study", false));
  }

  @Test
  public void consentThatCannotBeRecordedEndsTheFlowWithFailure() throws Exception {
    // The audit records can't be appended to a directory.
    assertTrue(new File(app.getFilesDir(), "audit_records").mkdirs());
    // With audit_records made a directory beforehand, recording consent fails after the person
    // agrees.
    ContributeFlowActivity activity = start();
    agree(activity);
    // The failure arrives as an AlertDialog after the background write fails, so the latest dialog
    // is polled until it is one and is showing.
    Eventually.until("failure shown", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
        && ((AlertDialog) ShadowDialog.getLatestDialog()).isShowing());
    // Dismissing the dialog, without pressing a button, is enough to end the flow with
    // RESULT_FAILED.
    ShadowDialog.getLatestDialog().dismiss();
    idle();
    assertTrue(activity.isFinishing());
    assertEquals(ContributeFlowActivity.RESULT_FAILED, shadowOf(activity).getResultCode());
    assertFalse(contributing());
  }

  @Test
  public void eligibilityNeedsTheAgeOfTheStateAndAUsState() {
    // Each state is tested at its minimum age and one below it: 18 in California, 19 in Alabama
    // and Nebraska, 21 in Mississippi. Puerto Rico and an unknown state fail as non-US at any age.
    Object[][] cases = {
      {18, UsState.CALIFORNIA, Eligibility.ELIGIBLE},
      {17, UsState.CALIFORNIA, Eligibility.NOT_ELIGIBLE_AGE},
      {19, UsState.ALABAMA, Eligibility.ELIGIBLE},
      {18, UsState.ALABAMA, Eligibility.NOT_ELIGIBLE_AGE},
      {19, UsState.NEBRASKA, Eligibility.ELIGIBLE},
      {18, UsState.NEBRASKA, Eligibility.NOT_ELIGIBLE_AGE},
      {21, UsState.MISSISSIPPI, Eligibility.ELIGIBLE},
      {20, UsState.MISSISSIPPI, Eligibility.NOT_ELIGIBLE_AGE},
      {40, UsState.PUERTO_RICO, Eligibility.NOT_ELIGIBLE_NON_US},
      {40, UsState.UNKNOWN_STATE, Eligibility.NOT_ELIGIBLE_NON_US},
    };
    for (Object[] c : cases) {
      // A fresh view model per case, so no age or state carries over between cases.
      EligibilityViewModel viewModel = new EligibilityViewModel();
      viewModel.setAge((Integer) c[0]);
      // An age alone is not yet input; hasInputLiveData turns true only once the state is also
      // set.
      assertFalse((Boolean) viewModel.hasInputLiveData.getValue());
      viewModel.setState((UsState) c[1]);
      assertTrue((Boolean) viewModel.hasInputLiveData.getValue());
      // The message names the failing case, for example "17 CALIFORNIA".
      assertEquals(c[0] + " " + c[1], c[2], viewModel.getEligibility());
    }
  }
}
