/*
 * Shows a carousel card whose question is answered either by picking one entry in each of two
 * dropdown menus or by checking a separate answer button. The builder supplies the resource ids,
 * prefilled answers and question key. Each time the card is shown, bindItem fills a possibly
 * reused layout from those values and attaches listener objects that receive this item. When
 * restoring state, bindItem prefers a prefilled answer matching the non-dropdown label, then the
 * nonDropdownSelected flag, then both prefilled answers, then both default answers. The continue
 * button is enabled only in those four cases.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Carousel item for a question that is answered through two dropdown menus.
 */
public final class DoubleDropdownResponseQuestionCarouselItem extends CarouselItem2 {
  /**
   * Taken from the root view on each bind and used for the hints, the string arrays and the
   * non-dropdown label.
   */
  public Context context;
  /**
   * These view fields point at the most recently bound layout and are replaced on every bind.
   */
  public MaterialButton continueButton;
  public AutoCompleteTextView dropdownOne;
  public AutoCompleteTextView dropdownTwo;

  /**
   * Default answers for the two menus. Both must be non-empty to be restored, and nothing in this
   * class changes them from empty.
   */
  public String defaultResponseOne = "";

  public String defaultResponseTwo = "";

  /**
   * Only read here. When true, and the first prefilled answer does not match the non-dropdown
   * label, bind checks the non-dropdown button and enables continue.
   */
  public boolean nonDropdownSelected = false;

  public CarouselController groupController;
  private boolean shouldShowBackButton;
  /**
   * The title is required. A subtitle of -1 means none.
   */
  private int titleResourceId;
  private int subtitleResourceId;

  /**
   * The resource Id corresponding to the string that will be used as the
   * hint of the first dropdown menu.
   */
  private int dropdownHintOneResourceId;

  /**
   * The resource Id corresponding to the string that will be used as the
   * hint of the second dropdown menu.
   */
  private int dropdownHintTwoResourceId;

  /**
   * Array resources whose strings become the entries of the first and second menu.
   */
  public int possibleAnswersArrayOneResourceId;
  private int possibleAnswersArrayTwoResourceId;
  /**
   * String resource for the separate answer button, or -1 to hide that button.
   */
  private int nonDropdownAnswerResourceId;
  /**
   * Answers to show on bind; the first is also compared with the non-dropdown label. The builder
   * defaults both to empty strings and rejects null.
   */
  private String prefilledResponseOne;
  private String prefilledResponseTwo;

  /**
   * The key corresponding to the question that this item represents.
   */
  public String questionKeyValue;

  /**
   * Leaves every field at its default, so groupController and the strings stay null until
   * assigned.
   */
  public DoubleDropdownResponseQuestionCarouselItem() {}

  public DoubleDropdownResponseQuestionCarouselItem(
      CarouselController groupController,
      boolean shouldShowBackButton,
      int titleResourceId,
      int subtitleResourceId,
      int dropdownHintOneResourceId,
      int dropdownHintTwoResourceId,
      int possibleAnswersArrayOneResourceId,
      int possibleAnswersArrayTwoResourceId,
      int nonDropdownAnswerResourceId,
      String prefilledResponseOne,
      String prefilledResponseTwo,
      String questionKeyValue) {
    this.groupController = groupController;
    this.shouldShowBackButton = shouldShowBackButton;
    this.titleResourceId = titleResourceId;
    this.subtitleResourceId = subtitleResourceId;
    this.dropdownHintOneResourceId = dropdownHintOneResourceId;
    this.dropdownHintTwoResourceId = dropdownHintTwoResourceId;
    this.possibleAnswersArrayOneResourceId = possibleAnswersArrayOneResourceId;
    this.possibleAnswersArrayTwoResourceId = possibleAnswersArrayTwoResourceId;
    this.nonDropdownAnswerResourceId = nonDropdownAnswerResourceId;
    this.prefilledResponseOne = prefilledResponseOne;
    this.prefilledResponseTwo = prefilledResponseTwo;
    this.questionKeyValue = questionKeyValue;
  }

  @Override
  public int getItemType() {
    return R.layout.double_dropdown_question_carousel_item;
  }

  /**
   * Pre-fills the optional values: no subtitle, no non-dropdown answer, empty prefilled answers,
   * back button shown. Controller, title, hints, both arrays and key must still be set, or build
   * throws.
   */
  public static DoubleDropdownResponseQuestionCarouselItemBuilder builder() {
    DoubleDropdownResponseQuestionCarouselItemBuilder builder =
        new DoubleDropdownResponseQuestionCarouselItemBuilder();
    // -1 marks the subtitle and the non-dropdown answer as unset
    builder.subtitleResourceId = -1;
    builder.setNonDropdownAnswerResourceId(-1);
    builder.setPrefilledResponseOne("");
    builder.setPrefilledResponseTwo("");
    builder.setShouldShowBackButton(/* value= */ true);
    return builder;
  }

  @Override
  public void bindItem(View rootView, CarouselItemAdapter adapter, ViewHolder holder) {
    super.bindItem(rootView, adapter, holder);

    attachOutsideTouch(
        (MaterialCardView) rootView.findViewById(R.id.root_card),
        (ViewGroup) rootView.findViewById(R.id.card_wrapper),
        groupController);

    context = rootView.getContext();

    TextView title = rootView.findViewById(R.id.title);
    title.setText(titleResourceId);

    // With -1 the subtitle view is left untouched, so it keeps whatever visibility the layout or
    // an earlier bind gave it.
    if (subtitleResourceId != -1) {
      TextView subtitle = rootView.findViewById(R.id.subtitle);
      subtitle.setVisibility(View.VISIBLE);
      subtitle.setText(subtitleResourceId);
    }

    MaterialButton nonDropdownAnswer =
        rootView.findViewById(R.id.multiselect_non_dropdown_option_button);
    // Listeners from an earlier bind of this view are dropped so that only this item's listener,
    // added below, reacts to the button.
    nonDropdownAnswer.clearOnCheckedChangeListeners();
    // The checked state is reset before the new label is shown, so a reused view does not carry a
    // previous selection. With -1 the button is hidden instead.
    if (nonDropdownAnswerResourceId != -1) {
      nonDropdownAnswer.setChecked(false);
      nonDropdownAnswer.setText(nonDropdownAnswerResourceId);
    } else {
      nonDropdownAnswer.setVisibility(View.GONE);
    }

    continueButton = rootView.findViewById(R.id.continue_button);
    // Disabled by default; only the restore branches below turn it back on.
    continueButton.setEnabled(false);

    TextInputLayout dropdownOneLayout = rootView.findViewById(R.id.menu_one);
    dropdownOneLayout.setHint(context.getString(dropdownHintOneResourceId));

    TextInputLayout dropdownTwoLayout = rootView.findViewById(R.id.menu_two);
    dropdownTwoLayout.setHint(context.getString(dropdownHintTwoResourceId));

    dropdownOne = rootView.findViewById(R.id.dropdown_one);
    // Both menus are emptied first so text from a previously bound item never shows through.
    dropdownOne.setText("");
    dropdownTwo = rootView.findViewById(R.id.dropdown_two);
    dropdownTwo.setText("");
    dropdownOneLayout.clearFocus();
    dropdownTwoLayout.clearFocus();

    // Each menu lists the strings of its array resource, one row per string, in the shared menu
    // row layout.
    ArrayAdapter<String> dropdownOneArrayAdapter =
        new ArrayAdapter<>(
            context,
            R.layout.menu_layout,
            R.id.list_item,
            context.getResources().getStringArray(possibleAnswersArrayOneResourceId));
    ArrayAdapter<String> dropdownTwoArrayAdapter =
        new ArrayAdapter<>(
            context,
            R.layout.menu_layout,
            R.id.list_item,
            context.getResources().getStringArray(possibleAnswersArrayTwoResourceId));

    dropdownOne.setAdapter(dropdownOneArrayAdapter);
    dropdownTwo.setAdapter(dropdownTwoArrayAdapter);

    // Every listener gets this item. The item-click listeners also get the non-dropdown button,
    // and the checked listener gets both menu layouts.
    dropdownOne.setOnItemClickListener(
        new FirstDropdownItemClickListener(this, nonDropdownAnswer));
    dropdownTwo.setOnItemClickListener(
        new SecondDropdownItemClickListener(this, nonDropdownAnswer));

    dropdownOne.setOnClickListener(
        new FirstDropdownClickListener(this));
    dropdownTwo.setOnClickListener(
        new SecondDropdownClickListener(this));

    // Added before the restore below, so the setChecked(true) calls there notify it when they
    // change the button's state.
    nonDropdownAnswer.addOnCheckedChangeListener(
        new ButtonCheckedListener(this, dropdownOneLayout, dropdownTwoLayout));

    String firstDropdownPrefilledResponse = prefilledResponseOne;
    String secondDropdownPrefilledResponse = prefilledResponseTwo;

    // The -1 test comes first so getString is never called with -1. Example: if
    // prefilledResponseOne equals the label string, the button is checked and both menus stay
    // empty, whatever prefilledResponseTwo holds.
    if (nonDropdownAnswerResourceId != -1
        && firstDropdownPrefilledResponse.equals(context.getString(nonDropdownAnswerResourceId))) {
      nonDropdownAnswer.setChecked(true);
      continueButton.setEnabled(true);
    } else if (nonDropdownSelected) {
      // Reached only when the first prefilled answer does not match the label, so a matching
      // prefill takes precedence over this flag.
      nonDropdownAnswer.setChecked(true);
      continueButton.setEnabled(true);
    } else if (!firstDropdownPrefilledResponse.isEmpty()
        && !secondDropdownPrefilledResponse.isEmpty()) {
      // Both answers are needed; one filled and one empty falls through to the defaults. Passing
      // false sets the text without filtering, so the menu popup does not open during bind.
      dropdownOne.setText(firstDropdownPrefilledResponse, false);
      dropdownTwo.setText(secondDropdownPrefilledResponse, false);
      continueButton.setEnabled(true);
    } else if (!defaultResponseOne.isEmpty() && !defaultResponseTwo.isEmpty()){
      dropdownOne.setText(defaultResponseOne, false);
      dropdownTwo.setText(defaultResponseTwo, false);
      continueButton.setEnabled(true);
    }

    continueButton.setOnClickListener(new DropdownSubmitClickListener(this, holder));
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof DoubleDropdownResponseQuestionCarouselItem) {
      DoubleDropdownResponseQuestionCarouselItem other =
          (DoubleDropdownResponseQuestionCarouselItem) obj;
      // Equality covers only the constructor values. The view references, default answers and
      // nonDropdownSelected are ignored, so a bound item and an unbound one with the same
      // configuration are equal.
      return groupController.equals(other.groupController)
          && shouldShowBackButton == other.shouldShowBackButton
          && titleResourceId == other.titleResourceId
          && subtitleResourceId == other.subtitleResourceId
          && dropdownHintOneResourceId == other.dropdownHintOneResourceId
          && dropdownHintTwoResourceId == other.dropdownHintTwoResourceId
          && possibleAnswersArrayOneResourceId == other.possibleAnswersArrayOneResourceId
          && possibleAnswersArrayTwoResourceId == other.possibleAnswersArrayTwoResourceId
          && nonDropdownAnswerResourceId == other.nonDropdownAnswerResourceId
          && prefilledResponseOne.equals(other.prefilledResponseOne)
          && prefilledResponseTwo.equals(other.prefilledResponseTwo)
          && questionKeyValue.equals(other.questionKeyValue);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds in each field compared by equals by xor, then multiplies by 1000003, letting int
    // overflow wrap. 1231 and 1237 are the values Boolean.hashCode uses for true and false.
    int hash = 1000003;
    hash ^= groupController.hashCode();
    hash *= 1000003;
    hash ^= shouldShowBackButton ? 1231 : 1237;
    hash *= 1000003;
    hash ^= titleResourceId;
    hash *= 1000003;
    hash ^= subtitleResourceId;
    hash *= 1000003;
    hash ^= dropdownHintOneResourceId;
    hash *= 1000003;
    hash ^= dropdownHintTwoResourceId;
    hash *= 1000003;
    hash ^= possibleAnswersArrayOneResourceId;
    hash *= 1000003;
    hash ^= possibleAnswersArrayTwoResourceId;
    hash *= 1000003;
    hash ^= nonDropdownAnswerResourceId;
    hash *= 1000003;
    hash ^= prefilledResponseOne.hashCode();
    hash *= 1000003;
    hash ^= prefilledResponseTwo.hashCode();
    hash *= 1000003;
    hash ^= questionKeyValue.hashCode();
    return hash;
  }

  @Override
  public String toString() {
    return "DoubleDropdownResponseQuestionCarouselItem{groupController=" + groupController
        + ", shouldShowBackButton=" + shouldShowBackButton
        + ", titleResourceId=" + titleResourceId
        + ", subtitleResourceId=" + subtitleResourceId
        + ", dropdownHintOneResourceId=" + dropdownHintOneResourceId
        + ", dropdownHintTwoResourceId=" + dropdownHintTwoResourceId
        + ", possibleAnswersArrayOneResourceId=" + possibleAnswersArrayOneResourceId
        + ", possibleAnswersArrayTwoResourceId=" + possibleAnswersArrayTwoResourceId
        + ", nonDropdownAnswerResourceId=" + nonDropdownAnswerResourceId
        + ", prefilledResponseOne=" + prefilledResponseOne
        + ", prefilledResponseTwo=" + prefilledResponseTwo
        + ", questionKeyValue=" + questionKeyValue
        + "}";
  }

  /**
   * Returns the same controller as getGroupController below.
   */
  @Override
  public CarouselController groupController() {
    return groupController;
  }

  @Override
  public boolean shouldShowBackButton() {
    return shouldShowBackButton;
  }

  /** The group controller, under the name that the carousel's cards are asked by. */
  @Override
  public CarouselController getGroupController() {
    return groupController;
  }
}
