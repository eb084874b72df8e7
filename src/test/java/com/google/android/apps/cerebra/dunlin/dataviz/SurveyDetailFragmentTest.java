/*
 * Stores survey responses in the respiratory study database, then hosts a SurveyDetailFragment in
 * a freshly set-up MainActivity and reads the rendered text back. The fragment is given a type and
 * an entity id in its arguments. show builds the activity, waits for its UI, adds the fragment and
 * returns its root view, so each test stores its rows before calling show. The checks cover a
 * check-in's answers and their refresh after a direct SQL update, a finished intake's fields and
 * hidden groups, and arguments without an id, which must throw.
 */
package com.google.android.apps.cerebra.dunlin.dataviz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.cerebra.dunlin.AppProcessRule;
import com.google.android.apps.cerebra.dunlin.Eventually;
import com.google.android.apps.cerebra.dunlin.R;
import com.google.android.apps.cerebra.dunlin.app.DunlinApplication;
import com.google.android.apps.cerebra.dunlin.dataviz.survey.SurveyDetailFragment;
import com.google.android.apps.cerebra.dunlin.main.MainActivity;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.CheckInSurveyResponseEventEntity$ActionFrequency;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.CheckInSurveyResponseEventEntity$SicknessResponse;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.CheckInSurveyResponseEventEntity$SymptomSeverity;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.CheckInSurveyResponseEventEntity$TestResponse;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.CheckInSurveyResponseEventEntity$TestResult;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.IntakeSurveyResponseEventEntity;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.IntakeSurveyResponseEventEntity;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.IntakeSurveyResponseEventEntity;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.RespiratoryStudyDatabase;

import java.time.Instant;
import java.time.Month;
import java.util.Optional;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import unnamed.CheckInResponseDaoImpl;
import unnamed.CheckInSurveyResponseEvent;
import unnamed.CheckInSurveyResponseEventBuilder;
import unnamed.DunlinAppComponent;
import unnamed.IntakeSurveyResponseBuilder;
import unnamed.IntakeSurveyResponseDao;
import unnamed.IntakeSurveyResponseEntity;
import unnamed.RoomDatabase;
import unnamed.SurveyDataVizType;

/** The detail page of a stored survey response: the fragment its type maps to, for its id. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SurveyDetailFragmentTest {
  @Rule public final AppProcessRule appProcess = new AppProcessRule();

  private MainActivity activity;

  /**
   * Reaches the database through the application's generated component, so rows written here land
   * where the app reads them.
   */
  private RespiratoryStudyDatabase database() {
    DunlinApplication app = (DunlinApplication) RuntimeEnvironment.getApplication();
    return (RespiratoryStudyDatabase) ((DunlinAppComponent) app.getGeneratedComponent()).respiratoryDatabaseProvider.get();
  }

  /**
   * The rows under test must already be stored. The returned root view is polled by the caller,
   * because the content is filled in after this returns.
   */
  private View show(Bundle arguments) {
    activity = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
    Eventually.until("main screen loaded", () -> activity.uiLoaded);
    SurveyDetailFragment fragment = new SurveyDetailFragment();
    fragment.setArguments(arguments);
    activity.getSupportFragmentManager().add(android.R.id.content, fragment);
    return fragment.getView();
  }

  /**
   * Writes the two keys the fragment reads. aMissingEntityIdFails builds its own bundle so that
   * the id key can be left out.
   */
  private static Bundle arguments(SurveyDataVizType type, long id) {
    Bundle arguments = new Bundle();
    arguments.putSerializable("survey_dataviz_type", type);
    arguments.putLong("survey_entity_id", id);
    return arguments;
  }

  /**
   * Returns an empty string when the view isn't present yet, so the waits below treat a missing
   * view the same as an empty one.
   */
  private static String text(View view, int id) {
    TextView text = view.findViewById(id);
    return text == null ? "" : text.getText().toString();
  }

  @Test
  public void checkInDetailShowsTheResponseOfItsId() {
    // A severe cough and a positive test give the symptom and testing lists content; their labels
    // are asserted below.
    CheckInSurveyResponseEventBuilder checkIn = CheckInSurveyResponseEvent.builderWithDefaults();
    checkIn.setTimestamp(Instant.ofEpochMilli(7_000));
    checkIn.setFeltSick(CheckInSurveyResponseEventEntity$SicknessResponse.YES);
    checkIn.setCoughSeverity(CheckInSurveyResponseEventEntity$SymptomSeverity.SEVERE);
    checkIn.setGotTested(CheckInSurveyResponseEventEntity$TestResponse.YES);
    checkIn.setCovid19CurrentInfectionTest(CheckInSurveyResponseEventEntity$TestResult.POSITIVE);
    checkIn.setSocialDistanceFrequency(CheckInSurveyResponseEventEntity$ActionFrequency.ALWAYS);
    checkIn.setMaskUsageFrequency(CheckInSurveyResponseEventEntity$ActionFrequency.USUALLY);
    checkIn.setWorkplaceContactFrequency(CheckInSurveyResponseEventEntity$ActionFrequency.RARELY);
    // The generated id is passed on as the fragment's entity id, so the page must look up this
    // exact row.
    long id = ((CheckInResponseDaoImpl) database().setupResponseDao()).insertionAdapter.insertAndReturnId(checkIn.build());

    View view = show(arguments(SurveyDataVizType.CHECK_IN, id));
    // Waits on the first field because the response loads after show returns; reading any earlier
    // would see empty text.
    Eventually.until("response shown", () -> !text(view, R.id.view_checkin_card_feel_sick_content).isEmpty());

    assertEquals("Yes", text(view, R.id.view_checkin_card_feel_sick_content));
    assertEquals("Cough", text(view, R.id.view_checkin_card_symptoms_content));
    assertEquals("COVID-19 (current infection)", text(view, R.id.view_checkin_card_testing_results_content));
    assertEquals("Usually", text(view, R.id.view_checkin_card_mask_usage_frequency_content));
    assertEquals("Rarely", text(view, R.id.view_checkin_card_workplace_contact_frequency_content));
    // The testing list is visible because the check-in answered that a test was taken.
    assertEquals(View.VISIBLE, view.findViewById(R.id.view_testing_results_list_content).getVisibility());

    // A change to the row runs the page again, which replaces its symptom and test rows.
    RoomDatabase db = ((CheckInResponseDaoImpl) database().setupResponseDao()).database;
    // Runs inside a transaction on the database object the DAO uses. Without
    // setTransactionSuccessful before endTransaction, the update would be rolled back.
    db.beginTransaction();
    // There is no WHERE clause, so every row is rewritten, and here that is only this check-in.
    // The bound value is the enum's stored value field, not its name.
    db.getDatabase().execSQL("UPDATE CheckInSurveyResponseEventEntity SET maskUsageFrequency = ?",
        new Object[] {CheckInSurveyResponseEventEntity$ActionFrequency.ALWAYS.value});
    db.setTransactionSuccessful();
    db.endTransaction();
    // Waits for the new label, since the page takes up the change after the update returns.
    Eventually.until("change shown", () -> text(view, R.id.view_checkin_card_mask_usage_frequency_content).equals("Always"));
    // These counts are taken after the rerun. If the rerun added rows to the existing lists
    // instead of replacing them, the counts would be larger than these.
    assertEquals(2, ((ViewGroup) view.findViewById(R.id.view_symptoms_list_content)).getChildCount());
    assertEquals(2, ((ViewGroup) view.findViewById(R.id.view_testing_results_list_content)).getChildCount());
  }

  @Test
  public void intakeDetailShowsTheFinishedIntake() {
    IntakeSurveyResponseBuilder builder = IntakeSurveyResponseEntity.defaultBuilder();
    builder.setTimestamp(Instant.ofEpochMilli(9_000));
    IntakeSurveyResponseEntity intake = builder.build();
    // These fields are written directly on the built entity, overriding whatever the default
    // builder set.
    intake.age = 42;
    intake.gender = IntakeSurveyResponseEventEntity.Gender.NONBINARY;
    intake.hadCovidBeforeStudy = true;
    // The month and the year are combined into the single label asserted below.
    intake.covidMonth = Optional.of(Month.MARCH);
    intake.covidYear = 2021;
    // A flu answer of NO is what hides the flu group, while the COVID answer of true keeps its own
    // group visible.
    intake.hadFluLastSeason = IntakeSurveyResponseEventEntity.DiagnosisStatus.NO;
    intake.hadFluVaccination = IntakeSurveyResponseEventEntity.VaccinationStatus.YES;
    // An empty month is shown as the not-answered label instead of a month name.
    intake.fluVaccinationMonth = Optional.empty();
    intake.intakeFinished = true;
    ((IntakeSurveyResponseDao) database().intakeSurveyDao()).insertionAdapter.insert(intake);

    // Id 1 is not read back from the insert, so it matches only while this intake is the first row
    // stored in its table.
    View view = show(arguments(SurveyDataVizType.INTAKE, 1));
    Eventually.until("intake shown", () -> !text(view, R.id.intake_detail_age).isEmpty());

    assertEquals("42", text(view, R.id.intake_detail_age));
    assertEquals("Non-binary", text(view, R.id.intake_detail_gender));
    assertEquals("March 2021", text(view, R.id.intake_detail_covid_month));
    assertEquals(View.VISIBLE, view.findViewById(R.id.intake_detail_covid_group).getVisibility());
    assertEquals(View.GONE, view.findViewById(R.id.intake_detail_flu_group).getVisibility());
    assertEquals("Not answered", text(view, R.id.intake_detail_vaccination_month));
  }

  @Test
  public void aMissingEntityIdFails() {
    // Only the type is present. The expected IllegalArgumentException must come from inside show,
    // before any view is returned.
    Bundle arguments = new Bundle();
    arguments.putSerializable("survey_dataviz_type", SurveyDataVizType.CHECK_IN);
    assertThrows(IllegalArgumentException.class, () -> show(arguments));
  }
}
