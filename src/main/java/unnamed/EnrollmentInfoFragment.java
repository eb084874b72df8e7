/*
 * Shows a study's enrollment info card. It has two forms: a short text with a show-more button,
 * or, when created with extendedView true, the extended text with that button hidden. The study
 * comes from presenter by the id kept through StudyFragments. Its custom answer, when present, is
 * cast to EnrollmentInfo and supplies the icon and the text. A show-more click goes through
 * ExtendedInfoClickListener to the listener taken from the host context in onAttach. As a
 * ScreenModel, the screen asks for a back button and gives no title.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Optional;

public final class EnrollmentInfoFragment extends InjectedInfoFragmentBase implements ScreenModel {

  /**
   * The flag is stored under the key "extended" in the bundle taken from m, and onCreateView reads
   * it back through m.
   */
  public static EnrollmentInfoFragment newInstance(boolean extendedView) {
    EnrollmentInfoFragment fragment = new EnrollmentInfoFragment();
    StudyFragments.putStudyId(fragment);
    Bundle arguments = fragment.m;
    arguments.putBoolean("extended", extendedView);
    fragment.y(arguments);
    return fragment;
  }

  public StudyRegistry presenter;

  public StudyNotFoundReporter navigator;

  public EnrollmentListener listener;

  @Override
  public View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_enrollment_info, container, false);

    String studyId = StudyFragments.getStudyId(this);
    Question question = presenter.getStudy(studyId);
    // A missing study is reported and the uninflated-content layout is returned as is.
    if (question == null) {
      navigator.reportStudyNotFound(studyId);
      return view;
    }

    // With no custom answer, the layout is returned without an icon, text or click handler.
    Optional form = question.getCustomAnswer();
    if (form.isPresent()) {
      EnrollmentInfo info = (EnrollmentInfo) form.get();

      ImageView icon = view.findViewById(R.id.info_icon_img);
      icon.setImageResource(info.iconRes);

      // Set the corresponding description depending on whether the user wants to see the extended
      // view.
      if (m.getBoolean("extended")) {
        TextView shortText = view.findViewById(R.id.card_short_txt);
        shortText.setText(info.extendedText);

        View showMore = view.findViewById(R.id.show_more_btn);
        showMore.setVisibility(View.GONE);
      } else {
        TextView shortText = view.findViewById(R.id.card_short_txt);
        shortText.setText(info.shortText);

        View showMore = view.findViewById(R.id.show_more_btn);
        // ExtendedInfoClickListener calls this fragment's listener when the button is clicked, not
        // when it is set up.
        showMore.setOnClickListener(new ExtendedInfoClickListener(this));
      }
    }

    return view;
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach runs first, so the base class injects presenter and navigator before the
    // listener is picked up.
    super.onAttach(context);
    if (context instanceof EnrollmentListener) {
      listener = (EnrollmentListener) context;
    }
  }

  @Override
  public boolean hasBackButton() {
    return true;
  }

  @Override
  public Optional getTitle() {
    return Optional.empty();
  }
}
