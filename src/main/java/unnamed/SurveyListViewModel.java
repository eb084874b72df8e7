/*
 * Turns the respiratory study's stored responses into list rows posted to items. load checks the
 * studies on the calling thread and posts an empty list at once when the study is absent;
 * otherwise readResponses runs on the executor, and its rows replace items. A read that throws
 * RuntimeException is only logged, so the rows from the last successful load stay shown.
 */
package unnamed;

import android.content.Context;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.RespiratoryStudyDatabase;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.ExecutorService;

/**
 * The stored survey responses of the respiratory study, newest first: its check-ins and its
 * finished intake survey, each a row that opens its detail page. Loaded on the executor when the
 * Data tab's studies include the respiratory study; without it the list is empty.
 */
public final class SurveyListViewModel extends BaseViewModel {

  public static final Logger logger =
      Logger.j("com/google/android/apps/cerebra/dunlin/dataviz/survey/SurveyListViewModel");

  private final Context context;
  private final RespiratoryStudyDatabase database;
  private final ExecutorService executor;

  /** The rows (SurveysAdapter.Row), as an ImmutableList. */
  public final LiveResult items = new LiveResult(ImmutableList.e());

  public SurveyListViewModel(Context context, RespiratoryStudyDatabase database, ExecutorService executor) {
    this.context = context;
    this.database = database;
    this.executor = executor;
  }

  /** Reads the responses if the studies (an ImmutableSet) hold the respiratory study. */
  public void load(ImmutableSet studies) {
    // Matching is by the id string alone; each element is cast to Question, so an element of
    // another type throws ClassCastException here.
    boolean respiratory = studies.stream().anyMatch(study -> "respiratory_study".equals(((Question) study).getId()));
    if (!respiratory) {
      // Posting the empty list clears rows left by an earlier load whose studies did include the
      // respiratory study.
      items.postValue(ImmutableList.e());
      return;
    }
    executor.execute(() -> {
      try {
        items.postValue(readResponses());
      } catch (RuntimeException e) {
        LogSupport.logFailure(logger.atWarning(), "Unable to read the survey responses.",
            "com/google/android/apps/cerebra/dunlin/dataviz/survey/SurveyListViewModel", "load", 0,
            "SurveyListViewModel.java", e);
      }
    });
  }

  private ImmutableList readResponses() {
    List<Response> responses = new ArrayList<>();
    for (Object event : database.setupResponseDao().getResponses()) {
      CheckInSurveyResponseEvent checkIn = (CheckInSurveyResponseEvent) event;
      responses.add(new Response(SurveyDataVizType.CHECK_IN, checkIn.id, checkIn.timestamp.toEpochMilli()));
    }
    Optional intake = database.intakeSurveyDao().findResponse();
    // An intake response that exists but is not finished is left out, like a missing one.
    if (intake.isPresent() && ((IntakeSurveyResponseEntity) intake.get()).intakeFinished) {
      IntakeSurveyResponseEntity entity = (IntakeSurveyResponseEntity) intake.get();
      responses.add(new Response(SurveyDataVizType.INTAKE, entity.id, entity.timestamp.toEpochMilli()));
    }
    // Descending epoch milliseconds puts the newest first; e.g. times 2000, 5000 and 3000 come out
    // as 5000, 3000, 2000, and List.sort is stable, so equal times keep their insertion order.
    responses.sort(Comparator.comparingLong((Response response) -> response.time).reversed());
    // Dates use the device's current zone, so a response near midnight can show a different day
    // than in another zone.
    DateTimeFormatter date = DateTimeFormatter.ofPattern("MMM d, yyyy").withZone(ZoneId.systemDefault());
    List<SurveysAdapter.Row> rows = new ArrayList<>();
    for (Response response : responses) {
      String title = context.getString(response.type == SurveyDataVizType.CHECK_IN
          ? R.string.survey_list_check_in : R.string.survey_list_intake);
      // The listener captures this response's type and id, so each row opens the detail page of
      // its own response.
      rows.add(new SurveysAdapter.Row(title, date.format(java.time.Instant.ofEpochMilli(response.time)),
          view -> SurveysAdapter.openSurveyDetail(view, response.type, response.id)));
    }
    return ImmutableList.n(rows);
  }

  /**
   * Holds a response's type, entity id and epoch-millisecond time so responses of both kinds can
   * be sorted together before any row is built.
   */
  private static final class Response {
    final SurveyDataVizType type;
    final long id;
    final long time;

    Response(SurveyDataVizType type, long id, long time) {
      this.type = type;
      this.id = id;
      this.time = time;
    }
  }
}
