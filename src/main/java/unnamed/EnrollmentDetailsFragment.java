package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Optional;

/** Shows the quote of a study: its picture, the quote and who said it. */
public final class EnrollmentDetailsFragment extends InjectedDetailsFragmentBase
    implements ScreenModel {

  public StudyRegistry presenter;

  public StudyNotFoundReporter navigator;

  /**
   * If the study is missing, the navigator is told and the bare layout is returned; a study without
   * a quote leaves the layout's defaults.
   */
  @Override
  public View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_enrollment_details, container, false);

    String studyId = StudyFragments.getStudyId(this);
    Question question = presenter.getStudy(studyId);
    if (question == null) {
      navigator.reportStudyNotFound(studyId);
      return view;
    }

    Optional details = question.getOptionalDetails();
    if (details.isPresent()) {
      Quote quote = (Quote) details.get();
      ImageView image = view.findViewById(R.id.quote_img);
      image.setImageResource(quote.imageRes);
      TextView quoteText = view.findViewById(R.id.quote_txt);
      quoteText.setText(quote.quoteRes);
      TextView authorText = view.findViewById(R.id.quote_author_txt);
      authorText.setText(quote.authorRes);
    }
    return view;
  }

  @Override
  public boolean hasBackButton() {
    return true;
  }

  @Override
  public Optional getTitle() {
    // The quote needs no title.
    return Optional.empty();
  }
}
