/*
 * Builds a study's enrollment card. The view is inflated, the study is looked up with the id from
 * StudyFragments.getStudyId, and the icon, texts and an enroll click handler are filled in. The
 * host context becomes the listener when it implements EnrollmentListener. ab then shows at most
 * one of the enroll, remove and done buttons, based on the study's state. presenter and navigator
 * must already be set when onCreateView runs; InjectedCardFragmentBase sets them on attach.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/** Shows a study's enrollment card with the action that fits its enrollment state. */
public final class EnrollmentCardFragment extends InjectedCardFragmentBase {
  /**
   * Stays null until onCreateView finds the study. ab treats null as the sign that the button
   * fields were never set up, so it must not touch them.
   */
  private Question enrollmentDetails;

  public StudyRegistry presenter;

  public StudyNotFoundReporter navigator;

  /**
   * The fragment is handed to StudyFragments.putStudyId, and onCreateView reads the id back
   * through StudyFragments.getStudyId.
   */
  public static EnrollmentCardFragment newInstance() {
    EnrollmentCardFragment fragment = new EnrollmentCardFragment();
    StudyFragments.putStudyId(fragment);
    return fragment;
  }

  private Button enrollButton;
  private Button removeButton;
  private Button doneButton;

  public EnrollmentListener listener;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Only a context that implements EnrollmentListener is kept. Otherwise listener stays null and
    // ab hides all three action buttons.
    if (context instanceof EnrollmentListener) {
      listener = (EnrollmentListener) context;
    }
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_enrollment_card, container, false);

    String studyId = StudyFragments.getStudyId(this);
    Question question = presenter.getStudy(studyId);
    // A missing study is reported and the bare layout is returned. This leaves enrollmentDetails
    // and the three button fields null.
    if (question == null) {
      navigator.reportStudyNotFound(studyId);
      return view;
    }
    enrollmentDetails = question;

    ImageView iconImg = view.findViewById(R.id.card_icon_img);
    enrollmentDetails.onPause();
    iconImg.setImageResource(R.drawable.ic_enrollment_card);

    TextView titleTxt = view.findViewById(R.id.colored_txt);
    titleTxt.setText(enrollmentDetails.getTitle());

    TextView subtitleTxt = view.findViewById(R.id.description_txt);
    enrollmentDetails.onCreate();
    subtitleTxt.setText(R.string.enrollment_card_description);

    TextView sectionTitleTxt = view.findViewById(R.id.card_title_txt);
    enrollmentDetails.onStop();
    sectionTitleTxt.setText(F().getString(R.string.enrollment_card_section_title, 1));

    TextView detailDescriptionTxt = view.findViewById(R.id.card_description_txt);
    enrollmentDetails.onSaveState();
    detailDescriptionTxt.setText(
        F().getString(R.string.enrollment_card_detail_description, 6));

    enrollButton = view.findViewById(R.id.enroll_btn);
    // EnrollButtonListener reads this fragment's listener at click time, so a listener assigned
    // after the view is built is still passed to the steps dialog.
    enrollButton.setOnClickListener(new EnrollButtonListener(this));

    removeButton = view.findViewById(R.id.remove_btn);
    doneButton = view.findViewById(R.id.done_btn);
    return view;
  }

  @Override
  public void ab() {
    super.ab();

    // The study was not found, so there are no buttons to update.
    if (enrollmentDetails == null) {
      // This return must come before any button access, because the early return in onCreateView
      // leaves the buttons unassigned.
      return;
    }

    // Without a listener none of the actions can be handled.
    if (listener == null) {
      enrollButton.setVisibility(View.GONE);
      removeButton.setVisibility(View.GONE);
      doneButton.setVisibility(View.GONE);
      return;
    }

    // Completed is checked before enrolled, so a study that reports both states shows only the
    // done button.
    if (enrollmentDetails.getQuestionOptions().isCompleted()) {
      enrollButton.setVisibility(View.GONE);
      removeButton.setVisibility(View.GONE);
      doneButton.setVisibility(View.VISIBLE);
    } else if (enrollmentDetails.getQuestionOptions().isEnrolled()) {
      enrollButton.setVisibility(View.GONE);
      removeButton.setVisibility(View.VISIBLE);
      doneButton.setVisibility(View.GONE);
    } else {
      enrollButton.setVisibility(View.VISIBLE);
      removeButton.setVisibility(View.GONE);
      doneButton.setVisibility(View.GONE);
    }
  }
}
