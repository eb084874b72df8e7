package unnamed;

import android.os.Bundle;
import android.view.View;

/** Moves between the data pages through the navigation graph of the nav host holding a view. */
public final class Navigator {

  /** Opens the answers of a completed survey (SurveyResponseDetailFragment). */
  public void openSurveyResponse(View from, TaskEvent taskEvent) {
    Bundle args = new Bundle();
    args.putByteArray("taskEvent", taskEvent.toByteArray());
    NavControllerLookup.find(from).i(R.id.surveyResponseDetailFragment, args);
  }

  /** Goes back to the Data tab. */
  public void navigateHome(View from) {
    NavControllerLookup.find(from).i(R.id.dataFragment, null);
  }
}
