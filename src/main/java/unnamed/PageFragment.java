/*
 * Shows one page of a study: looks the study up by id, picks the page by index from its options,
 * and fills content, an optional title and an optional action.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Fragment for one page of a study.
 */
public final class PageFragment extends ComponentBaseFragment {
  public StudyRegistry pageStore;
  public StudyNotFoundReporter errorHandler;

  @Override
  public final View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned view to the container.
    View rootView =
        inflater.inflate(
            R.layout.fragment_page, container, false);
    String studyId = StudyFragments.getStudyId(this);
    Question study = pageStore.getStudy(studyId);
    if (study == null) {
      errorHandler.reportStudyNotFound(studyId);
      // An unknown study still returns the inflated layout, left unfilled, after the error is
      // reported.
      return rootView;
    }

    int pageIndex = m.getInt("page_number_key");
    // The index must be within the option list and the element must be a Page, or these calls
    // throw.
    Page page = (Page) study.getOptions().get(pageIndex);
    TextView pageContent = rootView.findViewById(R.id.page_content);
    pageContent.setText(page.content);
    if (page.title.isPresent()) {
      TextView pageTitle = rootView.findViewById(R.id.page_title);
      pageTitle.setText(page.title.get());
      // The title view is made visible only when a title exists.
      pageTitle.setVisibility(View.VISIBLE);
    }
    page.action.ifPresent(new PageAction(this));

    return rootView;
  }
}
