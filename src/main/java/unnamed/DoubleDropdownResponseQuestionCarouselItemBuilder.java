/*
 * Collects the values for a double-dropdown question item and builds it, checking that every value
 * has been supplied. Most setters store a fixed resource id or key instead of taking an argument.
 * Only the non-dropdown label, the two prefilled answers and the back-button flag vary per call.
 * The group controller and subtitle are public fields assigned directly. The item's builder()
 * method sets defaults for the optional values before handing the builder out.
 */
package unnamed;

public final class DoubleDropdownResponseQuestionCarouselItemBuilder {
  /**
   * Assigned directly by callers; build fails if it is still null.
   */
  public CarouselController groupController;
  /**
   * Public so the item's builder() can set it to -1 directly.
   */
  public Integer subtitleResourceId;
  /**
   * Boxed fields let build tell an unset value, which is null, apart from a set one.
   */
  private Boolean shouldShowBackButton;
  private Integer titleResourceId;
  private Integer dropdownHintOneResourceId;
  private Integer dropdownHintTwoResourceId;
  private Integer possibleAnswersArrayOneResourceId;
  private Integer possibleAnswersArrayTwoResourceId;
  private Integer nonDropdownAnswerResourceId;
  private String prefilledResponseOne;
  private String prefilledResponseTwo;
  private String questionKeyValue;

  /**
   * Gathers the name of every unset value into one message instead of stopping at the first. For
   * example, with title and key unset the error reads "Missing required properties:
   * titleResourceId questionKeyValue".
   */
  public DoubleDropdownResponseQuestionCarouselItem build() {
    String missing;
    // The first check assigns instead of appending, so the list starts as either a leading-space
    // name or empty.
    if (groupController == null) {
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
    if (dropdownHintOneResourceId == null) {
      missing = missing.concat(" dropdownHintOneResourceId");
    }
    if (dropdownHintTwoResourceId == null) {
      missing = missing.concat(" dropdownHintTwoResourceId");
    }
    if (possibleAnswersArrayOneResourceId == null) {
      missing = missing.concat(" possibleAnswersArrayOneResourceId");
    }
    if (possibleAnswersArrayTwoResourceId == null) {
      missing = missing.concat(" possibleAnswersArrayTwoResourceId");
    }
    if (nonDropdownAnswerResourceId == null) {
      missing = missing.concat(" nonDropdownAnswerResourceId");
    }
    if (prefilledResponseOne == null) {
      missing = missing.concat(" prefilledResponseOne");
    }
    if (prefilledResponseTwo == null) {
      missing = missing.concat(" prefilledResponseTwo");
    }
    if (questionKeyValue == null) {
      missing = missing.concat(" questionKeyValue");
    }
    // The boxed values are unboxed only when nothing is missing, so no unboxing below can meet
    // null.
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    return new DoubleDropdownResponseQuestionCarouselItem(
        groupController,
        shouldShowBackButton.booleanValue(),
        titleResourceId.intValue(),
        subtitleResourceId.intValue(),
        dropdownHintOneResourceId.intValue(),
        dropdownHintTwoResourceId.intValue(),
        possibleAnswersArrayOneResourceId.intValue(),
        possibleAnswersArrayTwoResourceId.intValue(),
        nonDropdownAnswerResourceId.intValue(),
        prefilledResponseOne,
        prefilledResponseTwo,
        questionKeyValue);
  }

  /**
   * Sets the string resource used as the hint of the first dropdown menu.
   */
  public void setDropdownHintOneResourceId() {
    // The hint id is fixed here; callers cannot pass a different one.
    dropdownHintOneResourceId = 2131951957;
  }

  /**
   * Sets the string resource used as the hint of the second dropdown menu.
   */
  public void setDropdownHintTwoResourceId() {
    dropdownHintTwoResourceId = 2131952276;
  }

  public void setNonDropdownAnswerResourceId(int value) {
    nonDropdownAnswerResourceId = value;
  }

  /**
   * Both answer arrays are fixed resource ids, read as string arrays when the item is bound.
   */
  public void setPossibleAnswersArrayOneResourceId() {
    possibleAnswersArrayOneResourceId = 2130903062;
  }

  public void setPossibleAnswersArrayTwoResourceId() {
    possibleAnswersArrayTwoResourceId = 2130903079;
  }

  public void setPrefilledResponseOne(String value) {
    // Null is rejected at once, so build never sees a null prefilled answer set through this
    // method.
    if (value == null) {
      throw new NullPointerException("Null prefilledResponseOne");
    }
    prefilledResponseOne = value;
  }

  public void setPrefilledResponseTwo(String value) {
    if (value == null) {
      throw new NullPointerException("Null prefilledResponseTwo");
    }
    prefilledResponseTwo = value;
  }

  public void setShouldShowBackButton(boolean value) {
    shouldShowBackButton = value;
  }

  public void setTitleResourceId() {
    titleResourceId = 2131951792;
  }

  /**
   * Sets the key corresponding to the question that this item represents.
   */
  public void setQuestionKeyValue() {
    // Every item built through this method gets this same fixed key.
    questionKeyValue = "covid_date_question";
  }

  // The setters again, under the names that the intake survey's controller calls: the fixed
  // title, hints, answer arrays and key as apply*, the non-dropdown answer as the unknown option,
  // the two prefilled answers, and the back button.

  public void applyTitle() {
    setTitleResourceId();
  }

  public void applyFirstDropdownHint() {
    setDropdownHintOneResourceId();
  }

  public void applySecondDropdownHint() {
    setDropdownHintTwoResourceId();
  }

  public void applyFirstOptions() {
    setPossibleAnswersArrayOneResourceId();
  }

  public void applySecondOptions() {
    setPossibleAnswersArrayTwoResourceId();
  }

  public void applyQuestionKey() {
    setQuestionKeyValue();
  }

  /**
   * Passing -1 hides the non-dropdown button when the item is bound.
   */
  public void setUnknownOptionLabel(int value) {
    setNonDropdownAnswerResourceId(value);
  }

  /**
   * Both prefilled-answer aliases reject null through the underlying setters.
   */
  public void setSelectedFirstAnswer(String value) {
    setPrefilledResponseOne(value);
  }

  public void setSelectedSecondAnswer(String value) {
    setPrefilledResponseTwo(value);
  }

  public void setBackEnabled(boolean value) {
    setShouldShowBackButton(value);
  }
}
