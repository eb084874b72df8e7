/*
 * Shows the full answers of one check-in survey. onCreateView inflates the layout, reads the
 * survey id from the fragment arguments, and builds a Room LiveData that re-runs a one-row query
 * on CheckInSurveyResponseEventEntity whenever that table changes. A SurveyResponseObserver fills
 * the views on each emission and calls createTextItem and createHtmlItem for its rows.
 * onDestroyView drops the observers before the view goes away.
 */
package unnamed;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.RespiratoryStudyDatabase;

import java.util.Optional;

public final class CheckInSurveyDetailFragment extends BaseFragment {
  public static final Logger logger = Logger.forEnclosingClass(
          "com/google/android/apps/cerebra/dunlin/studies/respiratory/dataviz/CheckInSurveyDetailFragment");

  private LiveData<Optional<CheckInSurveyResponseEvent>> responseLiveData;

  public RespiratoryStudyDatabase database;

  @Override
  public View onCreateView(
          LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView =
            inflater.inflate(
                    R.layout.fragment_checkin_survey_detail, container, false);

    Bundle arguments = m;
    // The id is put there by RespiratoryCheckInCardProvider.createFragment; a fragment created any
    // other way fails at this point.
    if (!arguments.containsKey(CheckInSurveyDetailFragment.INSTANCE_STATE_CHECK_IN_SURVEY_ENTITY_ID)) {
      throw new IllegalArgumentException("CheckInSurveyDetailFragment is loaded without setting the correct arguments.");
    }

    long surveyId = arguments.getLong(INSTANCE_STATE_CHECK_IN_SURVEY_ENTITY_ID);

    CheckInSurveyDao dao = database.setupResponseDao();
    // The query has one bind argument, and bindLong uses a 1-based index.
    RoomSQLiteQuery query =
            RoomSQLiteQuery.acquire("SELECT * FROM CheckInSurveyResponseEventEntity WHERE id = ?", 1);
    query.bindLong(1, surveyId);
    // The cast relies on setupResponseDao returning CheckInResponseDaoImpl, whose database field
    // gives access to the invalidation tracker.
    CheckInResponseDaoImpl daoImpl = (CheckInResponseDaoImpl) dao;
    responseLiveData = daoImpl.database.invalidationTracker.createLiveData(
            new String[] {"CheckInSurveyResponseEventEntity"}, new CheckInSurveyQueryCallable(daoImpl, query));
    responseLiveData.observe(this, new SurveyResponseObserver(this, surveyId, rootView));

    return rootView;
  }

  public final TextView createTextItem(String text) {
    // Inflated with a null parent, so the view is returned unattached and the caller adds it to a
    // container.
    TextView view = (TextView) Q().inflate(
            R.layout.view_textview, null);
    view.setText(text);
    return view;
  }

  public final TextView createHtmlItem(String text) {
    TextView view = (TextView) Q().inflate(
            R.layout.view_testing_results_textview, null);
    view.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
    return view;
  }

  @Override
  public void onDestroyView() {
    // The observer holds rootView, so it is removed before that view is torn down.
    responseLiveData.removeObservers(this);
    super.onDestroyView();
  }

  public static final String INSTANCE_STATE_CHECK_IN_SURVEY_ENTITY_ID = "survey_entity_id";
}
