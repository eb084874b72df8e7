/*
 * A carousel card asking one question, answered either by picking from a dropdown or by checking
 * one of up to two answer buttons. newBuilder seeds DropdownItemBuilder with defaults. bindItem
 * then fills the views, restores an earlier answer and wires listeners; the listeners call back
 * into onCheckedChanged and read the public view fields that bindItem stored. Answers kept across
 * binds live in dropdownResponse, firstAnswerChecked and secondAnswerChecked, which
 * DropdownContinueClickListener writes. equals, hashCode and toString cover only the configuration
 * fields, not the views or the answer state.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;

public final class SingleDropdownQuestionItem extends CarouselItem2 {
  /**
   * context, continueButton, dropdown and textInputLayout stay null until bindItem runs, and
   * onCheckedChanged dereferences them.
   */
  public Context context;
  public MaterialButton continueButton;
  public AutoCompleteTextView dropdown;
  private TextInputLayout textInputLayout;
  /**
   * Holds the last dropdown answer sent through continue; empty means none. bindItem restores it
   * only when no button answer or prefilled text applies.
   */
  public String dropdownResponse = "";
  public boolean firstAnswerChecked = false;
  public boolean secondAnswerChecked = false;
  public CarouselController groupController;
  private boolean showBackButton;
  private int titleResourceId;
  private int subtitleResourceId;
  private int dropdownHintResourceId;
  /**
   * This field is public because DropdownContinueClickListener reloads the same string array to
   * find the answer's index.
   */
  public int possibleAnswersArrayResourceId;
  /**
   * A value of -1 hides the matching answer button; newBuilder defaults both buttons to -1.
   */
  private int nonDropdownAnswerOneResourceId;
  private int nonDropdownAnswerTwoResourceId;
  private int continueButtonTextResourceId;
  private String prefilledResponse;
  public String questionKeyValue;
  /**
   * When true, submitting a button answer through continue shows the progress indicator.
   */
  public boolean isLastQuestionOnNonDropdown;

  public SingleDropdownQuestionItem() {}

  /**
   * The defaults are: no subtitle, no answer buttons, not the last question, back button shown,
   * continue text R.string.next and an empty prefilled answer.
   */
  public static DropdownItemBuilder newBuilder() {
    DropdownItemBuilder builder = new DropdownItemBuilder();
    builder.setSubtitleResourceId(-1);
    builder.setNonDropdownAnswerOneResourceId(-1);
    builder.setNonDropdownAnswerTwoResourceId(-1);
    builder.setIsLastQuestionOnNonDropdown(false);
    builder.setShouldShowBackButton(true);
    builder.setContinueButtonTextResourceId(R.string.next);
    builder.setPrefilledResponse("");
    return builder;
  }

  @Override
  public final void bindItem(View itemView, CarouselItemAdapter adapter, ViewHolder callback) {
    // Sets up the back button first, through CarouselItem2.
    super.bindItem(itemView, adapter, callback);
    MaterialCardView card = itemView.findViewById(R.id.carousel_card);
    ViewGroup parent = itemView.findViewById(R.id.carousel_parent);
    attachOutsideTouch(card, parent, groupController);
    // Kept for onCheckedChanged and the continue listener, which both need resources later.
    context = itemView.getContext();
    TextView title = itemView.findViewById(R.id.carousel_button_item_title);
    title.setText(titleResourceId);
    // -1 means no subtitle; the subtitle is then hidden.
    TextView subtitle = itemView.findViewById(R.id.carousel_button_item_subtitle);
    if (subtitleResourceId != -1) {
      subtitle.setVisibility(View.VISIBLE);
      subtitle.setText(subtitleResourceId);
    } else {
      subtitle.setVisibility(View.GONE);
    }
    CircularProgressIndicator progressIndicator =
        itemView.findViewById(R.id.carousel_single_dropdown_response_question_progress_indicator);
    MaterialButton nonDropdownButtonOne =
        itemView.findViewById(R.id.carousel_single_dropdown_response_question_answer_one_button);
    // Listeners from an earlier bind of this view are dropped before the ones added below.
    nonDropdownButtonOne.clearOnCheckedChangeListeners();
    if (nonDropdownAnswerOneResourceId != -1) {
      // The reset happens while no listener is attached, so a view reused from another bind starts
      // unchecked without firing callbacks.
      nonDropdownButtonOne.setChecked(false);
      nonDropdownButtonOne.setText(nonDropdownAnswerOneResourceId);
      nonDropdownButtonOne.setVisibility(View.VISIBLE);
    } else {
      nonDropdownButtonOne.setVisibility(View.GONE);
    }
    MaterialButton nonDropdownButtonTwo =
        itemView.findViewById(R.id.carousel_single_dropdown_response_question_answer_two_button);
    nonDropdownButtonTwo.clearOnCheckedChangeListeners();
    if (nonDropdownAnswerTwoResourceId != -1) {
      nonDropdownButtonTwo.setChecked(false);
      nonDropdownButtonTwo.setText(nonDropdownAnswerTwoResourceId);
      nonDropdownButtonTwo.setVisibility(View.VISIBLE);
    } else {
      nonDropdownButtonTwo.setVisibility(View.GONE);
    }
    continueButton =
        itemView.findViewById(R.id.carousel_single_dropdown_response_question_continue_btn);
    // The button starts disabled; only a restored answer below or a later listener turns it on.
    continueButton.setEnabled(false);
    continueButton.setText(continueButtonTextResourceId);
    textInputLayout =
        itemView.findViewById(R.id.carousel_single_dropdown_response_question_field);
    textInputLayout.b(context.getString(dropdownHintResourceId));
    dropdown =
        itemView.findViewById(R.id.carousel_single_dropdown_response_question_auto_complete_view);
    // Cleared so that text left in a reused view does not show before the restore step.
    dropdown.setText("");
    textInputLayout.clearFocus();
    // The answer array is loaded from resources on every bind; it is the same array the continue
    // listener indexes into.
    ArrayAdapter<String> options = new ArrayAdapter<>(context, R.layout.carousel_button_question_dropdown_item,
        R.id.carousel_single_dropdown_response_question_dropdown_item_text_view,
        context.getResources().getStringArray(possibleAnswersArrayResourceId));
    dropdown.setAdapter(options);
    dropdown.setOnItemClickListener(new DropdownItemClickListener(this, nonDropdownButtonOne, nonDropdownButtonTwo));
    dropdown.setOnClickListener(new DropdownClickListener(this));
    nonDropdownButtonOne.e(new DropdownToggleListener(this, nonDropdownButtonTwo));
    // Button two reports through ButtonCheckedListener2 with button one as its partner, so
    // checking button two unchecks button one.
    nonDropdownButtonTwo.e(new ButtonCheckedListener2(this, nonDropdownButtonOne));
    // The restore order is: a prefilled answer matching button one, then a stored check on button
    // one, then the same two tests for button two, then prefilled text into the dropdown, then the
    // stored dropdown answer. The first match wins and enables continue. For example, prefilled ""
    // with dropdownResponse "B" selects "B" in the dropdown.
    String priorResponse = this.prefilledResponse;
    // The -1 test comes first, so getString is never asked for the no-button marker.
    if (nonDropdownAnswerOneResourceId != -1
        && priorResponse.equals(context.getString(nonDropdownAnswerOneResourceId))) {
      nonDropdownButtonOne.setChecked(true);
      continueButton.setEnabled(true);
    } else if (firstAnswerChecked) {
      nonDropdownButtonOne.setChecked(true);
      continueButton.setEnabled(true);
    } else if (nonDropdownAnswerTwoResourceId != -1
        && priorResponse.equals(context.getString(nonDropdownAnswerTwoResourceId))) {
      nonDropdownButtonTwo.setChecked(true);
      continueButton.setEnabled(true);
    } else if (secondAnswerChecked) {
      nonDropdownButtonTwo.setChecked(true);
      continueButton.setEnabled(true);
    } else if (!priorResponse.isEmpty()) {
      // Passing false sets the text without filtering the dropdown list.
      dropdown.setText(priorResponse, false);
      continueButton.setEnabled(true);
    } else if (!dropdownResponse.isEmpty()) {
      dropdown.setText(dropdownResponse, false);
      continueButton.setEnabled(true);
    }
    // The listener is replaced on every bind, so it holds this bind's views and callback.
    continueButton.setOnClickListener(new DropdownContinueClickListener(this, progressIndicator,
        nonDropdownButtonOne, nonDropdownButtonTwo, callback));
  }

  /**
   * Keeps a button answer and a dropdown answer mutually exclusive. A check passes the
   * selected-answer drawable to view.d, clears the dropdown, unchecks secondView and enables
   * continue; an uncheck passes null to view.d.
   */
  public final void onCheckedChanged(MaterialButton view, MaterialButton secondView, boolean isChecked) {
    if (isChecked) {
      view.d(context.getDrawable(R.drawable.carousel_single_choice_question_answer_button_background));
      dropdown.setText("");
      textInputLayout.clearFocus();
      // Unchecking the partner may fire its own listener; enabling continue afterwards leaves
      // continue enabled in the end.
      secondView.setChecked(false);
      continueButton.setEnabled(true);
    } else {
      view.d(null);
      // An unchecked button disables continue only if the dropdown is empty, so a dropdown answer
      // still counts.
      if (TextUtils.isEmpty(dropdown.getText())) {
        continueButton.setEnabled(false);
      }
    }
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SingleDropdownQuestionItem) {
      SingleDropdownQuestionItem that = (SingleDropdownQuestionItem) o;
      // Must match hashCode field for field: a field added to one must be added to the other, or
      // equal items could hash differently.
      return this.groupController.equals(that.groupController)
          && this.showBackButton == that.showBackButton
          && this.titleResourceId == that.titleResourceId
          && this.subtitleResourceId == that.subtitleResourceId
          && this.dropdownHintResourceId == that.dropdownHintResourceId
          && this.possibleAnswersArrayResourceId == that.possibleAnswersArrayResourceId
          && this.nonDropdownAnswerOneResourceId == that.nonDropdownAnswerOneResourceId
          && this.nonDropdownAnswerTwoResourceId == that.nonDropdownAnswerTwoResourceId
          && this.continueButtonTextResourceId == that.continueButtonTextResourceId
          && this.prefilledResponse.equals(that.prefilledResponse)
          && this.questionKeyValue.equals(that.questionKeyValue)
          && this.isLastQuestionOnNonDropdown == that.isLastQuestionOnNonDropdown;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each step multiplies by 1000003 and XORs in the next field. Booleans contribute 1231 for
    // true and 1237 for false; for example, showBackButton true XORs in 1231.
    return (((((((((((this.groupController.hashCode() ^ 1000003) * 1000003
        ^ (true != this.showBackButton ? 1237 : 1231)) * 1000003
        ^ this.titleResourceId) * 1000003 ^ this.subtitleResourceId) * 1000003
        ^ this.dropdownHintResourceId) * 1000003 ^ this.possibleAnswersArrayResourceId) * 1000003
        ^ this.nonDropdownAnswerOneResourceId) * 1000003 ^ this.nonDropdownAnswerTwoResourceId) * 1000003
        ^ this.continueButtonTextResourceId) * 1000003 ^ this.prefilledResponse.hashCode()) * 1000003
        ^ this.questionKeyValue.hashCode()) * 1000003 ^ (true == this.isLastQuestionOnNonDropdown ? 1231 : 1237);
  }

  @Override
  public final String toString() {
    CarouselController controller = this.groupController;
    boolean showBack = this.showBackButton;
    int titleId = this.titleResourceId;
    int subtitleId = this.subtitleResourceId;
    int dropdownHintId = this.dropdownHintResourceId;
    int possibleAnswersId = this.possibleAnswersArrayResourceId;
    int answerOneId = this.nonDropdownAnswerOneResourceId;
    int answerTwoId = this.nonDropdownAnswerTwoResourceId;
    int continueTextId = this.continueButtonTextResourceId;
    String prefilled = this.prefilledResponse;
    String questionKey = this.questionKeyValue;
    boolean isLastQuestion = this.isLastQuestionOnNonDropdown;
    // The size is only an initial capacity (433 plus the lengths of the variable strings); the
    // builder still grows if the text runs longer.
    StringBuilder sb = new StringBuilder(String.valueOf(controller).length() + 433
        + String.valueOf(prefilled).length() + String.valueOf(questionKey).length());
    // The label reads SingleDropdownResponseQuestionCarouselItem, and the showBackButton field
    // prints as shouldShowBackButton.
    sb.append("SingleDropdownResponseQuestionCarouselItem{groupController=").append(controller).append(", shouldShowBackButton=").append(showBack)
        .append(", titleResourceId=").append(titleId).append(", subtitleResourceId=").append(subtitleId)
        .append(", dropdownHintResourceId=").append(dropdownHintId).append(", possibleAnswersArrayResourceId=")
        .append(possibleAnswersId).append(", nonDropdownAnswerOneResourceId=").append(answerOneId)
        .append(", nonDropdownAnswerTwoResourceId=").append(answerTwoId)
        .append(", continueButtonTextResourceId=").append(continueTextId)
        .append(", prefilledResponse=").append(prefilled)
        .append(", questionKeyValue=").append(questionKey)
        .append(", isLastQuestionOnNonDropdown=").append(isLastQuestion)
        .append("}");
    return sb.toString();
  }

  /**
   * Takes the values as given; DropdownItemBuilder.build is the path that checks every reference
   * and string is set.
   */
  public SingleDropdownQuestionItem(CarouselController groupController, boolean shouldShowBackButton,
                                    int titleResourceId, int subtitleResourceId, int dropdownHintResourceId, int possibleAnswersArrayResourceId,
                                    int nonDropdownAnswerOneResourceId, int nonDropdownAnswerTwoResourceId,
                                    int continueButtonTextResourceId, String prefilledResponse, String questionKeyValue,
                                    boolean isLastQuestionOnNonDropdown) {
    this.groupController = groupController;
    this.showBackButton = shouldShowBackButton;
    this.titleResourceId = titleResourceId;
    this.subtitleResourceId = subtitleResourceId;
    this.dropdownHintResourceId = dropdownHintResourceId;
    this.possibleAnswersArrayResourceId = possibleAnswersArrayResourceId;
    this.nonDropdownAnswerOneResourceId = nonDropdownAnswerOneResourceId;
    this.nonDropdownAnswerTwoResourceId = nonDropdownAnswerTwoResourceId;
    this.continueButtonTextResourceId = continueButtonTextResourceId;
    this.prefilledResponse = prefilledResponse;
    this.questionKeyValue = questionKeyValue;
    this.isLastQuestionOnNonDropdown = isLastQuestionOnNonDropdown;
  }

  @Override
  public final int getItemType() {
    // The item type is the layout resource id.
    return R.layout.carousel_button_survey_item;
  }

  @Override
  public final CarouselController getGroupController() {
    return this.groupController;
  }

  @Override
  public final boolean shouldShowBackButton() {
    return this.showBackButton;
  }
}
