/*
 * Drives the intake survey through the real main screen and edit activity under Robolectric.
 * openSurvey seeds an intake task card, launches MainActivity on the Contribute page, taps the
 * card and waits for the survey dialog; the other helpers then read and answer the pager's cards
 * by child position. Responses are seeded through the study's view model on a worker thread and
 * read back through the intake DAO, so a test can prepare a draft before opening the survey and
 * then check what the UI saved. Clicks are followed by idling the main looper so posted UI work
 * runs.
 */
package com.google.android.apps.cerebra.dunlin.studies.respiratory.ui.intakesurvey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.apps.cerebra.dunlin.AppProcessRule;
import com.google.android.apps.cerebra.dunlin.Eventually;
import com.google.android.apps.cerebra.dunlin.R;
import com.google.android.apps.cerebra.dunlin.main.MainActivity;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.IntakeSurveyResponseEventEntity;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.RespiratoryStudyDatabase;
import com.google.android.material.textfield.TextInputLayout;

import java.time.Instant;
import java.util.Optional;
import java.util.concurrent.Executors;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.CensusRepository;
import unnamed.ComponentProvider;
import unnamed.ConditionGroup;
import unnamed.Contact;
import unnamed.DunlinAppComponent;
import unnamed.IntakeSurveyResponseBuilder;
import unnamed.IntakeSurveyResponseEntity;
import unnamed.Measure;
import unnamed.MessageBuilder;
import unnamed.NotificationContent;
import unnamed.OnboardingDialogFragment;
import unnamed.RespiratoryViewModel;
import unnamed.TaskDatabaseImpl;
import unnamed.TaskEntity;
import unnamed.TaskEntityExtra;

/**
 * The intake survey as the Contribute page's intake card opens it (resume point, draft kept,
 * finished intake never overwritten, the age range, the editor opened at the end), and the editor
 * where an answer is changed and the intake saved.
 */
@RunWith(RobolectricTestRunner.class)
public class IntakeSurveyTest {
  @Rule public final AppProcessRule appProcess = new AppProcessRule();

  private MainActivity main;
  private OnboardingDialogFragment dialog;

  private static void idle() {
    // Runs every task queued on the paused main looper, which Robolectric otherwise leaves
    // pending.
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static DunlinAppComponent app() {
    return (DunlinAppComponent) ((ComponentProvider) RuntimeEnvironment.getApplication()).getGeneratedComponent();
  }

  private static RespiratoryStudyDatabase database() {
    return (RespiratoryStudyDatabase) app().respiratoryDatabaseProvider.get();
  }

  /**
   * Reads the single intake row, which stays empty until something has been stored.
   */
  private static Optional<IntakeSurveyResponseEntity> stored() {
    return database().intakeSurveyDao().findResponse();
  }

  /** Stores the response as the survey's view model does, off the main thread. */
  private static void store(IntakeSurveyResponseEntity response) throws Exception {
    RespiratoryViewModel viewModel = (RespiratoryViewModel) app().getRepository().create(RespiratoryViewModel.class);
    // saveResponse runs on a worker, and get waits for it, so the row is stored before the test's
    // next step.
    Executors.newSingleThreadExecutor().submit(() -> viewModel.saveResponse(response)).get();
  }

  /**
   * A draft with age 30 and gender MAN already answered, set to resume at the given question.
   */
  private static IntakeSurveyResponseBuilder draft(IntakeSurveyResponseEventEntity.Question resumeAt) {
    IntakeSurveyResponseBuilder draft = IntakeSurveyResponseEntity.defaultBuilder();
    draft.setTimestamp(Instant.EPOCH);
    draft.setAge(30);
    draft.setGender(IntakeSurveyResponseEventEntity.Gender.MAN);
    draft.setQuestionToResume(resumeAt);
    return draft;
  }

  /** The intake card on the Contribute page, as the study's notification task seeds it. */
  private static void insertIntakeCard() {
    // Builds the card's notification content field by field on the builders' instances; the
    // Contribute page shows this task row as a card.
    MessageBuilder measure = Measure.DEFAULT_INSTANCE.newBuilder();
    ((Measure) measure.instance).height = 9;
    MessageBuilder action = Contact.DEFAULT_INSTANCE.newBuilder();
    ((Contact) action.instance).payload = measure.build();
    ((Contact) action.instance).payloadCase = 2;
    MessageBuilder content = NotificationContent.DEFAULT_INSTANCE.newBuilder();
    NotificationContent c = (NotificationContent) content.instance;
    c.title = "Intake survey";
    c.text = "";
    c.action = (Contact) action.build();
    c.bitField |= 8;
    TaskEntity row = TaskEntity.newBuilder().setCreatedAt(Instant.EPOCH).setActionType(1)
        .setNotification((NotificationContent) content.build()).setSortOrder(1)
        .setConditions(ConditionGroup.DEFAULT_INSTANCE).setExtra(TaskEntityExtra.DEFAULT_INSTANCE).build();
    TaskDatabaseImpl dao = (TaskDatabaseImpl) ((CensusRepository) app().databaseProvider.get()).taskDao();
    // The insert runs inside a transaction, and endTransaction sits in finally so a failed insert
    // does not leave the transaction open.
    dao.database.beginTransaction();
    try {
      dao.insertionAdapter.insert(row);
      dao.database.setTransactionSuccessful();
    } finally {
      dao.database.endTransaction();
    }
  }

  /** Opens the Contribute page and taps its intake card. */
  private void openSurvey() {
    insertIntakeCard();
    // The extra opens the main screen on the Contribute tab.
    main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("keyBottomNavPage", "CONTRIBUTE"))
        .setup().get();
    Eventually.until("main screen loaded", () -> main.uiLoaded);
    RecyclerView cards = main.findViewById(R.id.card_list);
    // Each poll idles the looper and measures the list so it lays out its children; exactly one
    // child, the seeded card, is expected.
    Eventually.until("the intake card", () -> {
      idle();
      cards.measure(0, 0);
      return cards.getChildCount() == 1;
    });
    cards.getChildAt(0).performClick();
    // The dialog is looked up by its tag and awaited until its view exists, because the card
    // helpers read from that view.
    Eventually.until("the survey dialog", () -> {
      dialog = (OnboardingDialogFragment) main.getSupportFragmentManager().findFragmentByTag("intake_survey_dialog_fragment");
      return dialog != null && dialog.getView() != null;
    });
  }

  private ViewPager2 pager() {
    return dialog.getView().findViewById(R.id.onboarding_carousel);
  }

  private View card(int position) {
    // The pager keeps its pages in a RecyclerView at child 0; measuring it lays them out, so
    // position is a child index into that list.
    RecyclerView cards = (RecyclerView) pager().getChildAt(0);
    cards.measure(0, 0);
    return cards.getChildAt(position);
  }

  private String title(int position) {
    return ((TextView) card(position).findViewById(R.id.title)).getText().toString();
  }

  private void typeAge(int position, String age) {
    ((EditText) card(position).findViewById(R.id.text_response_input)).setText(age);
    // Pressing continue runs the answer's check and the paging, and idling lets the resulting
    // posted work complete.
    card(position).findViewById(R.id.continue_button).performClick();
    idle();
  }

  /**
   * Taps the first visible answer row whose text matches and then presses continue; if no row
   * matches, the test fails with an AssertionError.
   */
  private void choose(int position, String answer) {
    RecyclerView answers = card(position).findViewById(R.id.response_list);
    answers.measure(0, 0);
    for (int i = 0; i < answers.getChildCount(); i++) {
      TextView row = (TextView) answers.getChildAt(i);
      if (row.getText().toString().equals(answer)) {
        row.performClick();
        card(position).findViewById(R.id.continue_button).performClick();
        idle();
        return;
      }
    }
    throw new AssertionError(answer + " not offered");
  }

  @Test
  public void resumesAtTheFirstUnansweredQuestion() throws Exception {
    // Given a draft that resumes at smoker status, the survey opens with that question as card 0.
    store(draft(IntakeSurveyResponseEventEntity.Question.SMOKER_STATUS).build());
    openSurvey();
    assertEquals(main.getString(R.string.intake_smoker_question_title), title(0));
    // Smoking, two household sizes, income and the finished card are left.
    assertEquals(5, ((RecyclerView) pager().getChildAt(0)).getAdapter().getItemCount());
  }

  @Test
  public void keepsTheDraftWhenClosedButNeverOverwritesAFinishedIntake() throws Exception {
    openSurvey();
    typeAge(0, "42");
    choose(1, "Woman");
    // Answering age and gender moves the pager on to item 2.
    assertEquals(2, pager().getCurrentItem());
    // Closing saves the draft asynchronously, set to resume at race and ethnicity, the question
    // after gender.
    dialog.d.onBackPressed();
    Eventually.until("the draft is kept", () -> stored().isPresent()
        && stored().get().questionToResume == IntakeSurveyResponseEventEntity.Question.RACE_ETHNICITY);
    assertEquals(42, stored().get().age);
    assertEquals(IntakeSurveyResponseEventEntity.Gender.WOMAN, stored().get().gender);

    // Once the intake is finished, a later draft no longer replaces it.
    store(draft(IntakeSurveyResponseEventEntity.Question.NONE).build());
    // Marks the NONE draft as finished with raw SQL; the AGE draft stored next leaves
    // questionToResume at NONE, showing the finished row was kept.
    database().getDatabase().execSQL("UPDATE IntakeSurveyResponseEventEntity SET intakeFinished = 1");
    store(draft(IntakeSurveyResponseEventEntity.Question.AGE).build());
    assertEquals(IntakeSurveyResponseEventEntity.Question.NONE, stored().get().questionToResume);
  }

  @Test
  public void ageMustLieBetween18And110() {
    openSurvey();
    // 17 shows the age error and keeps the pager on card 0.
    typeAge(0, "17");
    TextInputLayout field = card(0).findViewById(R.id.text_response_layout);
    assertEquals(main.getString(R.string.intake_age_question_error), field.getError().toString());
    assertEquals(0, pager().getCurrentItem());
    // 111 is rejected as well, while 110 moves on, so the upper bound is inclusive.
    typeAge(0, "111");
    assertEquals(0, pager().getCurrentItem());
    typeAge(0, "110");
    assertEquals(1, pager().getCurrentItem());
  }

  @Test
  public void finishingSavesTheSurveyAndOpensTheEditor() throws Exception {
    // Resuming at income leaves only that question to answer before the survey ends.
    store(draft(IntakeSurveyResponseEventEntity.Question.INCOME).build());
    openSurvey();
    choose(0, "$50,000 to $74,999");
    Eventually.until("the editor opens", () -> {
      idle();
      return shadowOf(main).peekNextStartedActivityForResult() != null;
    });
    Intent editor = shadowOf(main).getNextStartedActivityForResult().intent;
    assertEquals(EditResponseActivity.class.getName(), editor.getComponent().getClassName());
    IntakeSurveyResponseEntity saved = stored().get();
    assertEquals(IntakeSurveyResponseEventEntity.IncomeBucket.FROM_50000_TO_74999, saved.annualHouseholdIncome);
    assertEquals(IntakeSurveyResponseEventEntity.Question.NONE, saved.questionToResume);
    // Finishing saves the income and a NONE resume point but leaves intakeFinished false; the
    // editor's done button is what sets it.
    assertFalse(saved.intakeFinished);
  }

  @Test
  public void editorChangesAnAnswerAndSavesTheIntake() throws Exception {
    store(draft(IntakeSurveyResponseEventEntity.Question.NONE).build());
    // Opens the editor directly over the stored draft; its answers load asynchronously, so the
    // test waits for the age to show 30.
    ActivityController<EditResponseActivity> controller = Robolectric.buildActivity(EditResponseActivity.class).setup();
    EditResponseActivity editor = controller.get();
    TextView age = editor.findViewById(R.id.intake_detail_age);
    Eventually.until("the answers are shown", () -> age.getText().toString().equals("30"));

    // Tapping the age opens the survey dialog under the same tag, with the age card's input
    // prefilled.
    age.performClick();
    Eventually.until("the age card", () -> {
      dialog = (OnboardingDialogFragment) editor.getSupportFragmentManager().findFragmentByTag("intake_survey_dialog_fragment");
      return dialog != null && dialog.getView() != null;
    });
    EditText input = card(0).findViewById(R.id.text_response_input);
    assertEquals("30", input.getText().toString());
    typeAge(0, "45");
    // The edit reaches the database first, and the editor's answer list then updates to match it.
    Eventually.until("the edit is saved", () -> stored().get().age == 45);
    Eventually.until("the answers follow", () -> age.getText().toString().equals("45"));

    // Done closes the editor with RESULT_OK and marks the intake finished with a timestamp.
    editor.findViewById(R.id.edit_response_done).performClick();
    Eventually.until("the editor closes", () -> editor.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
    assertTrue(stored().get().intakeFinished);
    assertNotNull(stored().get().timestamp);
  }
}
