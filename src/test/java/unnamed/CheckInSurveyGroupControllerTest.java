/*
 * Drives CheckInSurveyGroupController inside a real MainActivity under Robolectric. The bind
 * helper wires up an adapter, a ViewPager2 and a listener that counts onCarouselEmpty calls, and
 * then binds. The answer helpers pass a question key and a response to notifyItemInteraction, and
 * the tests read back the adapter's card classes and selections. Other tests tap the rendered
 * answer chips, check what the database and usage log hold after the last answer, and run
 * StudyEligibilityCheck on built responses against a study start stored in preferences.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.apps.cerebra.dunlin.AppProcessRule;
import com.google.android.apps.cerebra.dunlin.Eventually;
import com.google.android.apps.cerebra.dunlin.UsageLog;
import com.google.android.apps.cerebra.dunlin.main.MainActivity;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.CheckInSurveyResponseEventEntity$ActionFrequency;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.CheckInSurveyResponseEventEntity$SicknessResponse;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.CheckInSurveyResponseEventEntity$SymptomSeverity;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.CheckInSurveyResponseEventEntity$TestResponse;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.CheckInSurveyResponseEventEntity$TestResult;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.RespiratoryStudyDatabase;

import java.io.IOException;
import java.time.Duration;
import java.time.Instant;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The check-in carousel: follow-up cards as answers change, the stored response, the eligibility check. */
@RunWith(RobolectricTestRunner.class)
public class CheckInSurveyGroupControllerTest {
  @Rule public final AppProcessRule appProcess = new AppProcessRule();

  private CheckInSurveyGroupController controller;
  /**
   * Counts how often the listener's onCarouselEmpty has fired; the full survey run expects exactly
   * one.
   */
  private int finished;

  private CheckInSurveyGroupController bind() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
    // Polls until the activity's uiLoaded flag is set, before the host fragment is added.
    Eventually.until("main screen loaded", () -> activity.uiLoaded);
    Fragment host = new Fragment();
    activity.getSupportFragmentManager().add(android.R.id.content, host);
    // The adapter, pager and listener are all assigned before controller.bind() runs at the end.
    controller = new CheckInSurveyGroupController(host);
    controller.adapter = new CarouselItemAdapter();
    controller.viewPager = new ViewPager2(activity);
    controller.viewPager.a(controller.adapter);
    // Only onCarouselEmpty records anything; every other callback is a no-op.
    controller.listener = new CarouselListener() {
      @Override public void onStart() {}
      @Override public void onItemChanged(int i, int i2) {}
      @Override public void onComplete() {}
      @Override public void onDismiss() {}
      @Override public void onCarouselLoaded() {}
      @Override public void onCarouselScrolled() {}
      @Override public void onCarouselEmpty() { finished++; }
      @Override public void onItemRangeChanged(int position, int total) {}
    };
    controller.bind();
    return controller;
  }

  /**
   * Returns the index-th entry of a string-array resource, so the answers use the app's own
   * wording.
   */
  private String answer(int array, int index) {
    return RuntimeEnvironment.getApplication().getResources().getStringArray(array)[index];
  }

  /**
   * All three helpers send the same two keys and differ only in the type stored under "response".
   * It is a String for single-choice cards, a String[] for multi-select cards, and a HashMap from
   * option to choice for per-option cards.
   */
  private void answer(String question, int position, String response) {
    Bundle bundle = new Bundle();
    bundle.putString("question", question);
    bundle.putString("response", response);
    controller.notifyItemInteraction(bundle, position);
  }

  private void answerAll(String question, int position, String... responses) {
    Bundle bundle = new Bundle();
    bundle.putString("question", question);
    bundle.putStringArray("response", responses);
    controller.notifyItemInteraction(bundle, position);
  }

  private void answerEach(String question, int position, HashMap<String, String> responses) {
    Bundle bundle = new Bundle();
    bundle.putString("question", question);
    bundle.putSerializable("response", responses);
    controller.notifyItemInteraction(bundle, position);
  }

  /**
   * Uses raw Class so the list compares directly with Arrays.asList of card classes.
   */
  private List<Class> cards() {
    List<Class> types = new java.util.ArrayList<>();
    for (Object item : controller.adapter.getItems()) {
      types.add(item.getClass());
    }
    return types;
  }

  /** The check-in survey's event codes in the app's usage log, in the order logged. */
  private static List<Integer> checkInSurveyEvents() throws IOException {
    List<Integer> codes = new java.util.ArrayList<>();
    // Events without a client event or survey info are skipped.
    UsageLog.forEachEvent(RuntimeEnvironment.getApplication(), (code, request) -> {
      ClientEvent event = request.clientEvent;
      if (event != null && event.surveyInfo != null && event.surveyInfo.number == SurveyType.CHECKIN_SURVEY.number) {
        codes.add(code);
      }
    });
    return codes;
  }

  private static RespiratoryStudyDatabase database() {
    // Fetches the respiratory study database from the app's generated component.
    return (RespiratoryStudyDatabase) ((DunlinAppComponent) ((ComponentProvider) RuntimeEnvironment.getApplication())
        .getGeneratedComponent()).respiratoryDatabaseProvider.get();
  }

  @Test
  public void followUpCardsComeAndGoWithTheAnswers() {
    bind();
    // Before any answer there are six cards: a radio card, the multi-select, three more radio
    // cards, then the finished card.
    assertEquals(Arrays.asList(RadioSelectResponseCarouselItem.class, MultiselectQuestionCarouselItem.class,
        RadioSelectResponseCarouselItem.class, RadioSelectResponseCarouselItem.class,
        RadioSelectResponseCarouselItem.class, SurveyFinishedCard.class), cards());

    // Feeling sick asks for symptoms, and the symptoms for their severities.
    answer("sickness_question", 0, answer(R.array.check_in_sickness_responses, 0));
    // Index 1 is still a multi-select card, now asking for symptoms.
    assertEquals(MultiselectQuestionCarouselItem.class, cards().get(1));
    answerAll("symptom_select_question", 1, "Fever", "Cough");
    // The severity chip card is inserted right after it, at index 2, holding the chosen symptoms
    // in order.
    assertEquals(ChipSelectResponseQuestionCarouselItem.class, cards().get(2));
    assertEquals(Arrays.asList("Fever", "Cough"),
        ((ChipSelectResponseQuestionCarouselItem) controller.adapter.getItem(2)).selectedResponses);
    assertEquals(2, controller.viewPager.c);

    // The same symptoms keep the severity card; other symptoms replace it.
    CarouselItem severities = controller.adapter.getItem(2);
    answerAll("symptom_select_question", 1, "Cough", "Fever");
    assertTrue(severities == controller.adapter.getItem(2));
    answerAll("symptom_select_question", 1, "Fever");
    assertEquals(Arrays.asList("Fever"),
        ((ChipSelectResponseQuestionCarouselItem) controller.adapter.getItem(2)).selectedResponses);
    // The count of 8 is the 6 starting cards plus the symptom question and its severity card.
    assertEquals(8, controller.adapter.getItemCount());

    // Not sick after all: both follow-ups go.
    answer("sickness_question", 0, answer(R.array.check_in_sickness_responses, 1));
    // The count drops back to 6 as the symptom question and severity card go, and index 1 is again
    // the multi-select test question.
    assertEquals(6, controller.adapter.getItemCount());
    assertEquals(MultiselectQuestionCarouselItem.class, cards().get(1));

    // A test taken asks for its result; no test removes the question again.
    answerAll("respiratory_test_question", 1, "RSV");
    // Choosing a test puts the result card at index 2.
    assertEquals(ChipSelectResponseQuestionCarouselItem.class, cards().get(2));
    answerAll("respiratory_test_question", 1, RuntimeEnvironment.getApplication().getString(R.string.not_tested));
    // Picking not_tested removes the result card, so the count is back to 6.
    assertEquals(6, controller.adapter.getItemCount());
  }

  @Test
  public void aTestTappedAfterNoneOfTheseReplacesIt() {
    bind();
    // A layout pass makes the cards' views.
    controller.viewPager.measure(0, 0);
    // The respiratory test card's answers: the tests, RSV fifth, then not_tested.
    View card = ((ViewGroup) controller.viewPager.getChildAt(0)).getChildAt(1);
    ViewGroup answers = card.findViewById(R.id.answer_carousel);
    // This taps not_tested (child 5) first and then RSV (child 4). Only RSV stays selected, so the
    // later test tap clears not_tested.
    answers.getChildAt(5).performClick();
    answers.getChildAt(4).performClick();
    // Continue commits the selection and the result card is created holding RSV.
    card.findViewById(R.id.continue_button).performClick();
    assertEquals(Arrays.asList("RSV"),
        ((MultiselectQuestionCarouselItem) controller.adapter.getItem(1)).selectedResponses);
    assertEquals(Arrays.asList("RSV"),
        ((ChipSelectResponseQuestionCarouselItem) controller.adapter.getItem(2)).selectedResponses);
  }

  @Test
  public void theLastAnswerStoresTheResponse() throws IOException {
    bind();
    // Answers all eight cards in order, positions 0 to 7, each in the response shape its card
    // expects.
    answer("sickness_question", 0, answer(R.array.check_in_sickness_responses, 0));
    answerAll("symptom_select_question", 1, "Fever", "No sense of taste");
    HashMap<String, String> severities = new HashMap<>();
    severities.put("Fever", "Severe");
    severities.put("No sense of taste", "Mild");
    answerEach("severity_select_question", 2, severities);
    answerAll("respiratory_test_question", 3, "Influenza B", "RSV");
    HashMap<String, String> results = new HashMap<>();
    results.put("Influenza B", "Positive");
    results.put("RSV", "Negative");
    answerEach("respiratory_test_results_question", 4, results);
    answer("social_distancing_question", 5, "Usually");
    answer("mask_usage_question", 6, "Always");
    answer("workplace_contact_question", 7, "I don't go to a workplace");
    // Answering the last card empties the carousel exactly once.
    assertEquals(1, finished);

    Eventually.until("response stored", () -> {
      // Each poll idles the main looper so posted work runs, then counts rows off the main thread.
      shadowOf(Looper.getMainLooper()).idle();
      return onBackground(() -> database().checkInSurveyResponseDao().getCount()) == 1;
    });
    CheckInSurveyResponseEvent stored = (CheckInSurveyResponseEvent)
        onBackground(() -> database().checkInSurveyResponseDao().getResponses()).get(0);
    assertEquals(CheckInSurveyResponseEventEntity$SicknessResponse.YES, stored.feltSick);
    assertEquals(CheckInSurveyResponseEventEntity$SymptomSeverity.SEVERE, stored.feverSeverity);
    assertEquals(CheckInSurveyResponseEventEntity$SymptomSeverity.MILD, stored.noSenseOfTasteSeverity);
    // Cough was never chosen, so its severity is stored as DID_NOT_HAVE.
    assertEquals(CheckInSurveyResponseEventEntity$SymptomSeverity.DID_NOT_HAVE, stored.coughSeverity);
    assertEquals(CheckInSurveyResponseEventEntity$TestResponse.YES, stored.gotTested);
    assertEquals(CheckInSurveyResponseEventEntity$TestResult.POSITIVE, stored.influenzaBTestResult);
    assertEquals(CheckInSurveyResponseEventEntity$TestResult.NEGATIVE, stored.rsvTestResult);
    assertEquals(3, stored.socialDistanceFrequency.value);
    assertEquals(4, stored.maskUsageFrequency.value);
    assertEquals(5, stored.workplaceContactFrequency.value);
    // Survey events: 7 when the survey was shown, 8 when its response was saved.
    assertEquals(Arrays.asList(7, 8), checkInSurveyEvents());
  }

  @Test
  public void eligibilityHoldsForTheFirstCheckInAfter150Days() {
    StudyPrefs prefs = (StudyPrefs) ((DunlinAppComponent) ((ComponentProvider) RuntimeEnvironment.getApplication())
        .getGeneratedComponent()).studyPrefsProvider.get();
    Instant start = Instant.parse("2020-01-01T00:00:00Z");
    // The study start is stored under start_time_respiratory_study, in epoch milliseconds.
    PrefsProvider.a(RuntimeEnvironment.getApplication()).edit()
        .putLong("start_time_respiratory_study", start.toEpochMilli()).commit();
    // Only prefs is given to the view model; its other two arguments are null.
    StudyStatusViewModel viewModel = new StudyStatusViewModel(null, null, prefs);
    StudyEligibilityCheck check = new StudyEligibilityCheck(viewModel);

    // Ten days falls before the 150-day mark, while 151 and 160 days fall after it.
    CheckInSurveyResponseEvent early = at(start.plus(Duration.ofDays(10)));
    CheckInSurveyResponseEvent late = at(start.plus(Duration.ofDays(151)));
    CheckInSurveyResponseEvent later = at(start.plus(Duration.ofDays(160)));
    // An empty list is not eligible.
    assertEquals(false, check.apply(Arrays.asList()));
    assertEquals(false, check.apply(Arrays.asList(early)));
    // early plus late gives one check-in past 150 days, so the check holds.
    assertEquals(true, check.apply(Arrays.asList(early, late)));
    // The same rows again, and a second check-in past the mark, don't count.
    assertEquals(false, check.apply(Arrays.asList(early, late)));
    assertEquals(false, check.apply(Arrays.asList(early, late, later)));
  }

  /**
   * Builds a response with only the required answers, all NO or NEVER, at the given time, so the
   * timestamp is the only thing that differs between rows.
   */
  private static CheckInSurveyResponseEvent at(Instant timestamp) {
    CheckInSurveyResponseEventBuilder builder = CheckInSurveyResponseEvent.builderWithDefaults();
    builder.setFeltSick(CheckInSurveyResponseEventEntity$SicknessResponse.NO);
    builder.setGotTested(CheckInSurveyResponseEventEntity$TestResponse.NO);
    builder.setSocialDistanceFrequency(CheckInSurveyResponseEventEntity$ActionFrequency.NEVER);
    builder.setMaskUsageFrequency(CheckInSurveyResponseEventEntity$ActionFrequency.NEVER);
    builder.setWorkplaceContactFrequency(CheckInSurveyResponseEventEntity$ActionFrequency.NEVER);
    return builder.setTimestamp(timestamp).build();
  }

  // The database refuses the main thread.
  private static <T> T onBackground(java.util.concurrent.Callable<T> task) {
    // Uses a fresh single-thread executor per call; get() blocks until the task ends, and any
    // failure becomes an AssertionError carrying the cause.
    java.util.concurrent.ExecutorService executor = java.util.concurrent.Executors.newSingleThreadExecutor();
    try {
      return executor.submit(task).get();
    } catch (Exception e) {
      throw new AssertionError(e);
    } finally {
      // The executor is shut down in finally, so each call's thread ends even when the task
      // throws.
      executor.shutdown();
    }
  }
}
