/*
 * Drives MainActivity's survey screens through its navigation controller. These are the
 * stored-response list and its detail, a study's surveys fetched from a local StudyDataServer, and
 * the answer list decoded from a serialized TaskEvent. A server is started before each test and
 * its address is published through a system property, then cleared and stopped after the test.
 * Each test stores rows or builds task event messages, navigates to a destination, and uses rows
 * to wait until a RecyclerView holds an exact number of children before reading titles, questions
 * and answers.
 */
package com.google.android.apps.cerebra.dunlin.dataviz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.cerebra.dunlin.AppProcessRule;
import com.google.android.apps.cerebra.dunlin.Eventually;
import com.google.android.apps.cerebra.dunlin.R;
import com.google.android.apps.cerebra.dunlin.app.DunlinApplication;
import com.google.android.apps.cerebra.dunlin.main.MainActivity;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.CheckInSurveyResponseEventEntity$ActionFrequency;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.CheckInSurveyResponseEventEntity$SicknessResponse;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.CheckInSurveyResponseEventEntity$TestResponse;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.RespiratoryStudyDatabase;

import java.time.Instant;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CheckInResponseDaoImpl;
import unnamed.CheckInSurveyResponseEvent;
import unnamed.CheckInSurveyResponseEventBuilder;
import unnamed.DunlinAppComponent;
import unnamed.IntakeSurveyResponseBuilder;
import unnamed.IntakeSurveyResponseDao;
import unnamed.IntakeSurveyResponseEntity;
import unnamed.MessageBuilder;
import unnamed.ProtoList;
import unnamed.Questionnaire;
import unnamed.StudyDataServer;
import unnamed.TaskDefinition;
import unnamed.TaskEvent;
import unnamed.TaskEventDetail;

/**
 * The survey pages: the stored responses' list, a study's completed surveys from the study-data
 * server of this machine, and a completed survey's answers.
 */
@RunWith(RobolectricTestRunner.class)
public class SurveyPagesTest {
  @Rule public final AppProcessRule appProcess = new AppProcessRule();

  /**
   * Replaced for each test by startServer and shut down by stopServer.
   */
  private StudyDataServer server;

  @Before
  public void startServer() throws Exception {
    server = StudyDataServer.start();
    // Set before any activity is launched, so the screens built in a test see this server's
    // address.
    System.setProperty("dunlin.studydata.address", server.address());
  }

  @After
  public void stopServer() {
    // Cleared first, so that no later test in the same JVM picks up the address of a stopped
    // server.
    System.clearProperty("dunlin.studydata.address");
    server.stop();
  }

  /**
   * The page extra picks the bottom navigation page; every test in this class starts from the Data
   * page.
   */
  private static MainActivity mainScreen(String page) {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class,
        new Intent().putExtra("keyBottomNavPage", page)).setup().get();
    Eventually.until("main screen loaded", () -> activity.uiLoaded);
    return activity;
  }

  private static RespiratoryStudyDatabase database() {
    DunlinApplication app = (DunlinApplication) RuntimeEnvironment.getApplication();
    return (RespiratoryStudyDatabase) ((DunlinAppComponent) app.getGeneratedComponent()).respiratoryDatabaseProvider.get();
  }

  private static String text(View root, int id) {
    TextView text = root.findViewById(id);
    return text == null ? "" : text.getText().toString();
  }

  /**
   * The null check comes first because the list may not be inflated yet. The wait needs an exact
   * child count, so extra rows keep it waiting rather than passing. RecyclerView children are the
   * rows that are laid out, which match the adapter count only while every row fits on screen.
   */
  private static RecyclerView rows(MainActivity activity, int id, int count) {
    Eventually.until(count + " rows shown", () -> activity.findViewById(id) != null
        && ((RecyclerView) activity.findViewById(id)).getChildCount() == count);
    return activity.findViewById(id);
  }

  @Test
  public void surveyListShowsTheStoredResponsesAndOpensTheirDetail() {
    CheckInSurveyResponseEventBuilder checkIn = CheckInSurveyResponseEvent.builderWithDefaults();
    // The check-in is timestamped five days before the intake stored below.
    checkIn.setTimestamp(Instant.parse("2024-03-04T18:00:00Z"));
    checkIn.setFeltSick(CheckInSurveyResponseEventEntity$SicknessResponse.YES);
    checkIn.setGotTested(CheckInSurveyResponseEventEntity$TestResponse.NO);
    checkIn.setSocialDistanceFrequency(CheckInSurveyResponseEventEntity$ActionFrequency.ALWAYS);
    checkIn.setMaskUsageFrequency(CheckInSurveyResponseEventEntity$ActionFrequency.USUALLY);
    checkIn.setWorkplaceContactFrequency(CheckInSurveyResponseEventEntity$ActionFrequency.RARELY);
    ((CheckInResponseDaoImpl) database().setupResponseDao()).insertionAdapter.insertAndReturnId(checkIn.build());
    IntakeSurveyResponseBuilder intake = IntakeSurveyResponseEntity.defaultBuilder();
    intake.setTimestamp(Instant.parse("2024-03-09T18:00:00Z"));
    IntakeSurveyResponseEntity finished = intake.build();
    finished.intakeFinished = true;
    ((IntakeSurveyResponseDao) database().intakeSurveyDao()).insertionAdapter.insert(finished);

    // The list follows the Data tab's studies, so it is opened from the tab.
    MainActivity activity = mainScreen("DATA");
    // Navigates by destination id with no arguments, on top of the Data page.
    activity.navController.navigate(R.id.surveyListFragment, null, null);
    RecyclerView list = rows(activity, R.id.survey_list, 2);
    // The intake has the later timestamp and is row 0, with the check-in as row 1, so the list
    // runs newest first.
    assertEquals("Intake survey", text(list.getChildAt(0), R.id.survey_title));
    assertEquals("Check-in", text(list.getChildAt(1), R.id.survey_title));

    // Clicking the check-in row must move the controller to the detail destination, whose
    // placeholder then hosts the check-in card.
    list.getChildAt(1).performClick();
    assertEquals(R.id.surveyDetailFragment, activity.navController.getCurrentDestination().id);
    // The card's content arrives after navigation, so the wait looks inside the placeholder until
    // the first field is filled.
    Eventually.until("check-in shown",
        () -> !text(activity.findViewById(R.id.survey_detail_fragment_placeholder), R.id.view_checkin_card_feel_sick_content).isEmpty());
    assertEquals("Yes", text(activity.findViewById(R.id.survey_detail_fragment_placeholder), R.id.view_checkin_card_feel_sick_content));
  }

  @Test
  public void studySurveysListTheCompletedTaskEventsAndOpenTheirAnswers() {
    // The account and its study feature are registered before the activity is launched.
    Account account = new Account("person@example.com", "com.google");
    AccountManager accounts = AccountManager.get(RuntimeEnvironment.getApplication());
    shadowOf(accounts).addAccount(account);
    shadowOf(accounts).setFeatures(account, new String[] {"respiratory_study"});
    MainActivity activity = mainScreen("DATA");
    Bundle args = new Bundle();
    args.putString("studyID", "respiratory_study");
    // studyID selects whose completed surveys are fetched from the server.
    activity.navController.navigate(R.id.studySurveysFragment, args, null);

    // The three rows come from the records the server holds; only the first and last titles are
    // checked.
    RecyclerView list = rows(activity, R.id.study_surveys_list, 3);
    assertEquals("Weekly check-in", text(list.getChildAt(0), R.id.survey_title));
    assertEquals("Intake survey", text(list.getChildAt(2), R.id.survey_title));

    // Opening a row goes to the response detail, which shows one question and one answer per row.
    list.getChildAt(0).performClick();
    assertEquals(R.id.surveyResponseDetailFragment, activity.navController.getCurrentDestination().id);
    RecyclerView answers = rows(activity, R.id.survey_response_list, 2);
    assertEquals("Did you feel sick this week?", text(answers.getChildAt(0), R.id.survey_question));
    assertEquals("Yes", text(answers.getChildAt(0), R.id.survey_answer));
    assertEquals("How often did you wear a mask?", text(answers.getChildAt(1), R.id.survey_question));
    assertEquals("Always", text(answers.getChildAt(1), R.id.survey_answer));
  }

  @Test
  public void aTaskEventWithNoFieldsShowsNoAnswers() {
    MainActivity activity = mainScreen("DATA");
    Bundle args = new Bundle();
    // A task event with no fields set, serialized to bytes under the taskEvent key.
    args.putByteArray("taskEvent", TaskEvent.DEFAULT_INSTANCE.toByteArray());
    activity.navController.navigate(R.id.surveyResponseDetailFragment, args, null);
    // Passes once the list exists with no rows; showing no answers is expected here, not a
    // failure.
    rows(activity, R.id.survey_response_list, 0);
  }

  /**
   * Builds a question by writing its id and text directly into the builder's instance, then
   * building it.
   */
  private static Questionnaire.Question question(String id, String text) {
    MessageBuilder question = Questionnaire.Question.DEFAULT_INSTANCE.createBuilder();
    ((Questionnaire.Question) question.instance).id = id;
    ((Questionnaire.Question) question.instance).text = text;
    return (Questionnaire.Question) question.build();
  }

  @Test
  public void aResponseWhoseQuestionsShareAnIdFails() {
    // A single step holding two questions that both use the id q1.
    MessageBuilder step = Questionnaire.Step.DEFAULT_INSTANCE.createBuilder();
    ((Questionnaire.Step) step.instance).questions =
        ProtoList.copyOf(List.of(question("q1", "Did you sleep well?"), question("q1", "Did you feel sick?")));
    MessageBuilder questionnaire = Questionnaire.DEFAULT_INSTANCE.createBuilder();
    ((Questionnaire) questionnaire.instance).steps = ProtoList.copyOf(List.of(step.build()));
    MessageBuilder task = TaskDefinition.DEFAULT_INSTANCE.createBuilder();
    ((TaskDefinition) task.instance).contentCase = 1;
    ((TaskDefinition) task.instance).content = questionnaire.build();
    MessageBuilder detail = TaskEventDetail.DEFAULT_INSTANCE.createBuilder();
    ((TaskEventDetail) detail.instance).task = (TaskDefinition) task.build();
    MessageBuilder event = TaskEvent.DEFAULT_INSTANCE.createBuilder();
    ((TaskEvent) event.instance).detail = (TaskEventDetail) detail.build();

    MainActivity activity = mainScreen("DATA");
    Bundle args = new Bundle();
    args.putByteArray("taskEvent", event.build().toByteArray());
    // The exception is thrown from within navigate, so the detail rejects the duplicate id while
    // navigation runs.
    assertThrows(IllegalStateException.class,
        () -> activity.navController.navigate(R.id.surveyResponseDetailFragment, args, null));
  }
}
