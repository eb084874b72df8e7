/*
 * Holds each card setting as a boxed value or a reference, so that null can mean not set, and
 * passes them all to the AgeQuestionCarouselItem constructor in build(). Callers start from
 * AgeQuestionCarouselItem.builder(), which presets three values, then add the apply* calls, the
 * validator and the group controller before building.
 */
package unnamed;

import android.text.InputType;

/**
 * Collects the age card's settings. The apply* setters store the age question's fixed title,
 * subtitle, hint, number input, key and error message; build() throws naming every property left
 * unset.
 */
public final class AgeQuestionCarouselItemBuilder {
  public CarouselController groupController;
  private Boolean shouldShowBackButton;
  private Integer titleResourceId;
  private Integer subtitleResourceId;
  private Integer hintResourceId;
  private Integer inputType;
  private String questionKeyValue;
  private InputValidator validator;
  private Integer errorMessageResourceId;
  private String prefilledResponse;
  private Integer continueButtonTextResourceId;

  public AgeQuestionCarouselItem build() {
    // Eight properties are checked; the prefilled answer and the button label are not among them
    // and come from the presets of AgeQuestionCarouselItem.builder(). Names are appended in field
    // order, each with a leading space, so a missing groupController and validator give "Missing
    // required properties: groupController validator".
    String missing = groupController == null ? " groupController" : "";
    if (shouldShowBackButton == null) {
      missing += " shouldShowBackButton";
    }
    if (titleResourceId == null) {
      missing += " titleResourceId";
    }
    if (subtitleResourceId == null) {
      missing += " subtitleResourceId";
    }
    if (hintResourceId == null) {
      missing += " hintResourceId";
    }
    if (inputType == null) {
      missing += " inputType";
    }
    if (questionKeyValue == null) {
      missing += " questionKeyValue";
    }
    if (validator == null) {
      missing += " validator";
    }
    if (errorMessageResourceId == null) {
      missing += " errorMessageResourceId";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    // The boxed settings are unboxed here into the item's primitive constructor parameters.
    return new AgeQuestionCarouselItem(groupController, shouldShowBackButton, titleResourceId, subtitleResourceId,
        hintResourceId, inputType, questionKeyValue, validator, errorMessageResourceId, prefilledResponse,
        continueButtonTextResourceId);
  }

  public void applyTitle() {
    titleResourceId = 2131951677;
  }

  public void applySubtitle() {
    subtitleResourceId = R.string.intake_age_question_subtitle;
  }

  public void applyHint() {
    hintResourceId = R.string.intake_age_question_hint;
  }

  public void applyInputType() {
    inputType = InputType.TYPE_CLASS_NUMBER;
  }

  public void applyQuestionKey() {
    questionKeyValue = "age_select_question";
  }

  public void applyErrorMessage() {
    errorMessageResourceId = R.string.intake_age_question_error;
  }

  public void setValidator(InputValidator validator) {
    this.validator = validator;
  }

  public void setBackEnabled(boolean shouldShowBackButton) {
    this.shouldShowBackButton = shouldShowBackButton;
  }

  public void setSelectedAnswer(String prefilledResponse) {
    // Null is refused at once with a NullPointerException, so an empty string is the way to give
    // no prefilled answer; the item shows the prefilled text only while its response is empty.
    if (prefilledResponse == null) {
      throw new NullPointerException("Null prefilledResponse");
    }
    this.prefilledResponse = prefilledResponse;
  }

  public void setButtonLabel(int continueButtonTextResourceId) {
    this.continueButtonTextResourceId = continueButtonTextResourceId;
  }
}
