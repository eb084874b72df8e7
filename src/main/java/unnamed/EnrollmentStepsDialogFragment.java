/*
 * Builds a sheet dialog that lists the enrollment steps. It contains a close button, a title, a
 * description with two clickable phrases, a list of steps and a confirm button. Each step pairs a
 * title from R.array.enrollment_step_titles with the icon at the same index in
 * R.array.enrollment_step_icons, and StepItemsAdapter holds the resulting list for the
 * RecyclerView. The confirm button gets a click handler only when listener is set;
 * EnrollButtonListener sets it before showing the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import android.support.v7.widget.LinearLayoutManager;

/** Shows the steps to complete enrollment in a study. */
public final class EnrollmentStepsDialogFragment extends InjectedStepsFragmentBase {
  /**
   * Copied from the base class's contextWrapper at the start of onCreateView, so it is null before
   * the view is created.
   */
  public Context context;

  public EnrollmentListener listener;

  @Override
  public void h(Bundle savedInstanceState) {
    super.h(savedInstanceState);
    s(R.style.EnrollmentStepsTheme);
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    ((SheetDialog) dialog).setOnShowListener(new DialogShowListener());
    return dialog;
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    context = contextWrapper;
    View view = inflater.inflate(R.layout.fragment_enrollment_steps, container, false);

    ImageView closeButton = view.findViewById(R.id.close_btn);
    closeButton.setOnClickListener(new CloseClickListener(this));

    TextView titleTextView = view.findViewById(R.id.topic_title);
    titleTextView.setText(R.string.enrollment_complete_title);

    TextView subtitleTextView = view.findViewById(R.id.enrollment_complete_description);
    String studyResearcherText = context.getString(R.string.study_researcher_text);
    String privacyPolicyText = context.getString(R.string.privacy_policy_text);
    String description = context.getString(R.string.enrollment_complete_description);
    SpannableString spannableDescription = new SpannableString(description);
    // Each span covers the first occurrence of its phrase in the description. The start is
    // indexOf, and the end is the start plus the phrase length. For example, a phrase of length 5
    // found at index 10 gives the range 10 to 15, with the end exclusive. Both phrases must appear
    // in the description, because a start of -1 is rejected by setSpan.
    spannableDescription.setSpan(
        new FirstSpanClickListener(this),
        description.indexOf(studyResearcherText),
        description.indexOf(studyResearcherText) + studyResearcherText.length(),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    spannableDescription.setSpan(
        new SecondSpanClickListener(this),
        description.indexOf(privacyPolicyText),
        description.indexOf(privacyPolicyText) + privacyPolicyText.length(),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    subtitleTextView.setText(spannableDescription);
    // LinkMovementMethod lets taps on the two spans reach their click listeners; without it, the
    // spans would show but not respond.
    subtitleTextView.setMovementMethod(LinkMovementMethod.getInstance());

    List stepTitles =
        ImmutableList.p(
            context.getResources().getStringArray(R.array.enrollment_step_titles));

    // Load the corresponding drawable icon for each step
    TypedArray stepIcons =
        context.getResources().obtainTypedArray(R.array.enrollment_step_icons);
    ImmutableList stepTitleList = (ImmutableList) stepTitles;
    // Titles and icons are paired by index, so the two resource arrays must have the same length.
    // The loop below reads icon i for title i.
    Preconditions.j(
        stepTitleList.c == stepIcons.length(), "Must have an icon for each EnrollmentStep.");

    List<EnrollmentStep> steps = new ArrayList<>();
    for (int i = 0; i < stepTitleList.c; i++) {
      String title = (String) stepTitles.get(i);
      // -1 comes back for an entry that is not a resource reference.
      int icon = stepIcons.getResourceId(i, /*defValue*/ -1);
      steps.add(new EnrollmentStep(title, icon));
    }

    // Release the typed array once the icon ids are copied
    stepIcons.recycle();

    StepItemsAdapter itemsAdapter = new StepItemsAdapter();
    // The list is cleared before filling, so it holds exactly these steps, in array order.
    itemsAdapter.items.clear();
    itemsAdapter.items.addAll(steps);
    RecyclerView itemsRecyclerView = view.findViewById(R.id.steps_recycler_view);
    itemsRecyclerView.f(new LinearLayoutManager());
    itemsRecyclerView.d(itemsAdapter);

    Button enrollButton = view.findViewById(R.id.steps_confirm_btn);
    enrollButton.setText(R.string.confirmation_button_text);

    // Without a listener, the confirm button is still shown but does nothing when tapped.
    if (listener != null) {
      enrollButton.setOnClickListener(new StepsButtonClickListener(this));
    }

    return view;
  }
}
