/*
 * Builds a study's status screen. After looking up the study, it writes the study title into the
 * enrollment info section found through C(). It then creates a progress card and, when the study
 * has a custom answer, an extended EnrollmentInfoFragment. Each card is a ScreenModel fragment
 * wrapped in its own new ScreenHostFragment. Both are added on one transaction obtained from J(),
 * and g() is called on that transaction after all additions.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Hosts the progress card and, when present, the enrollment info card of a study. */
public final class EnrollmentStatusFragment extends InjectedStatusFragmentBase {

  public StudyRegistry presenter;

  public StudyNotFoundReporter navigator;

  private Question enrollmentDetails;

  @Override
  public View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_enrollment_status, container, false);
    String studyId = StudyFragments.getStudyId(this);
    Question question = presenter.getStudy(studyId);
    if (question == null) {
      // A missing study is reported and the view is returned before any card is added.
      navigator.reportStudyNotFound(studyId);
      return view;
    }

    enrollmentDetails = question;
    // The title is written only when C() returns non-null, and only to the title_txt inside
    // enrollment_info_section.
    if (C() != null) {
      View enrollmentInfoView = C().findViewById(R.id.enrollment_info_section);
      TextView tv = enrollmentInfoView.findViewById(R.id.title_txt);
      tv.setText(enrollmentDetails.getTitle());
    }

    FragmentTransaction transaction = J().c();
    enrollmentDetails.getSubtitle();
    ProgressFragment progressFragment = ProgressFragment.newInstance(true);
    ScreenHostFragment screenHostFragment = new ScreenHostFragment();
    screenHostFragment.setScreenModel(progressFragment);
    // Both host fragments use the same container id, R.id.progress_bar_card.
    transaction.n(R.id.progress_bar_card, screenHostFragment);

    // Passing true makes the info card show its extended text without a show-more button.
    if (enrollmentDetails.getCustomAnswer().isPresent()) {
      enrollmentDetails.getSubtitle();
      EnrollmentInfoFragment enrollmentInfoFragment =
          EnrollmentInfoFragment.newInstance(true);
      screenHostFragment = new ScreenHostFragment();
      screenHostFragment.setScreenModel(enrollmentInfoFragment);
      transaction.n(R.id.progress_bar_card, screenHostFragment);
    }

    transaction.g();
    return view;
  }
}
