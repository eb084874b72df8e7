/*
 * Lists a study's enrollment items. The study's tags are copied into a new StepsAdapter, which
 * turns each item into a row, and the adapter is handed to the RecyclerView together with a
 * LinearLayoutManager. A missing study is reported, and the layout is returned with no adapter. As
 * a ScreenModel, the screen asks for a back button and uses
 * R.string.create_account_summary_subtitle as its title.
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Optional;
import android.support.v7.widget.LinearLayoutManager;

/** Lists the enrollment items of a study. */
public final class EnrollmentSummaryFragment extends InjectedSummaryFragmentBase
    implements ScreenModel {

  public StudyRegistry presenter;

  public StudyNotFoundReporter navigator;

  @Override
  public View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_enrollment_summary, container, false);

    String studyId = StudyFragments.getStudyId(this);
    Question question = presenter.getStudy(studyId);
    if (question == null) {
      navigator.reportStudyNotFound(studyId);
      return view;
    }

    StepsAdapter stepsAdapter = new StepsAdapter();
    stepsAdapter.items.clear();
    // The order of the items from getTags becomes the row order, and StepsAdapter.d reads them by
    // position.
    stepsAdapter.items.addAll(question.getTags());
    stepsAdapter.n();
    RecyclerView stepsRecyclerView = view.findViewById(R.id.summary_recycler_view);
    stepsRecyclerView.f(new LinearLayoutManager());
    stepsRecyclerView.d(stepsAdapter);

    return view;
  }

  @Override
  public boolean hasBackButton() {
    return true;
  }

  @Override
  public Optional<Integer> getTitle() {
    return Optional.of(R.string.create_account_summary_subtitle);
  }
}
