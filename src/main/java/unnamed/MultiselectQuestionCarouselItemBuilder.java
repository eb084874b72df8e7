/*
 * Collects the values for a multiselect question item and builds it, listing every unset value in
 * one error. Callers reach the same setters through several names. The group controller can arrive
 * through either the groupController field or the controller field.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class MultiselectQuestionCarouselItemBuilder {
  public CarouselController groupController;
  /** The group controller, as the check-in controller names it. */
  public CarouselController controller;
  public String questionKeyValue;
  private Boolean shouldShowBackButton;
  private Integer titleResourceId;
  private Integer subtitleResourceId;
  private Integer possibleAnswersArrayResourceId;
  private Integer continueButtonTextResourceId;
  private ImmutableSet<String> escapeResponses;
  private ImmutableList<String> prefilledResponses;

  /**
   * Example: with only controller assigned, build copies it into groupController and continues.
   * With neither assigned, the message starts with groupController.
   */
  public MultiselectQuestionCarouselItem build() {
    String missing;
    // The assignment inside the condition runs only when groupController is null, so a directly
    // set groupController wins over controller.
    if (groupController == null && (groupController = controller) == null) {
      missing = " groupController";
    } else {
      missing = "";
    }
    if (shouldShowBackButton == null) {
      missing = missing.concat(" shouldShowBackButton");
    }
    if (titleResourceId == null) {
      missing = missing.concat(" titleResourceId");
    }
    if (subtitleResourceId == null) {
      missing = missing.concat(" subtitleResourceId");
    }
    if (possibleAnswersArrayResourceId == null) {
      missing = missing.concat(" possibleAnswersArrayResourceId");
    }
    if (continueButtonTextResourceId == null) {
      missing = missing.concat(" continueButtonTextResourceId");
    }
    if (escapeResponses == null) {
      missing = missing.concat(" escapeResponses");
    }
    if (prefilledResponses == null) {
      missing = missing.concat(" prefilledResponses");
    }
    if (questionKeyValue == null) {
      missing = missing.concat(" questionKeyValue");
    }
    // The unboxing below is reached only after every boxed value is known to be non-null.
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    return new MultiselectQuestionCarouselItem(
        groupController,
        shouldShowBackButton.booleanValue(),
        titleResourceId.intValue(),
        subtitleResourceId.intValue(),
        possibleAnswersArrayResourceId.intValue(),
        continueButtonTextResourceId.intValue(),
        escapeResponses,
        prefilledResponses,
        questionKeyValue);
  }

  /**
   * Stored as an ImmutableSet built from the value; the item later hands it to the adapter as the
   * exclusive answers.
   */
  public void setEscapeResponses(Set<String> value) {
    escapeResponses = ImmutableSet.copyOf(value);
  }

  public void setPossibleAnswersArrayResourceId(int value) {
    possibleAnswersArrayResourceId = value;
  }

  /**
   * Stored as an ImmutableList built from the value. When it is non-empty, bind adds these answers
   * to the selection and enables continue.
   */
  public void setPrefilledResponses(List<String> value) {
    prefilledResponses = ImmutableList.copyOf(value);
  }

  public void setShouldShowBackButton(boolean value) {
    shouldShowBackButton = value;
  }

  /**
   * -1 means no subtitle, and the item hides the subtitle view for it.
   */
  public void setSubtitleResourceId(int value) {
    subtitleResourceId = value;
  }

  public void setContinueButtonTextResourceId(int value) {
    continueButtonTextResourceId = value;
  }

  public void setTitleResourceId(int value) {
    titleResourceId = value;
  }

  // The setters again, under the names that the check-in controller calls.

  public void setContentResourceId(int value) {
    setSubtitleResourceId(value);
  }

  public void setExclusiveResponses(Set<String> value) {
    setEscapeResponses(value);
  }

  // The setters again, under the names that the intake survey's controller calls.

  public void setTitle(int value) {
    setTitleResourceId(value);
  }

  public void setSubtitle(int value) {
    setSubtitleResourceId(value);
  }

  public void setOptions(int value) {
    setPossibleAnswersArrayResourceId(value);
  }

  public void setExclusiveOptions(Set<String> value) {
    setEscapeResponses(value);
  }

  public void setSelectedAnswers(List<String> value) {
    setPrefilledResponses(value);
  }

  public void setBackEnabled(boolean value) {
    setShouldShowBackButton(value);
  }

  /**
   * Replaces the default next label that builder() puts on the continue button.
   */
  public void setButtonLabel(int value) {
    setContinueButtonTextResourceId(value);
  }
}
