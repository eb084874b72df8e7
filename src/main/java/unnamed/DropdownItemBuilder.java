/*
 * Collects the settings of a single-dropdown question card and builds a
 * SingleDropdownQuestionItem, throwing if any setting is unset. Three groups of setters write the
 * same fields: the canonical names, the setup group's aliases and the intake survey's aliases. The
 * public parentController and id fields stand in for groupController and questionKeyValue when
 * those are null. Properties use boxed types, so null means never set.
 * SingleDropdownQuestionItem.newBuilder presets all of them except groupController,
 * questionKeyValue, title, dropdown hint and answers array, which callers must then supply.
 */
package unnamed;

public final class DropdownItemBuilder {
  /**
   * This field is public, so callers may assign it directly; build requires it or
   * parentController.
   */
  public CarouselController groupController;
  public String questionKeyValue;
  private Boolean shouldShowBackButton;
  private Integer titleResourceId;
  private Integer subtitleResourceId;
  private Integer dropdownHintResourceId;
  private Integer possibleAnswersArrayResourceId;
  private Integer nonDropdownAnswerOneResourceId;
  private Integer nonDropdownAnswerTwoResourceId;
  private Integer continueButtonTextResourceId;
  private String prefilledResponse;
  private Boolean isLastQuestionOnNonDropdown;

  public final SingleDropdownQuestionItem build() {
    // This runs first so that values given only under parentController or id pass the null checks
    // below.
    resolveAliases();
    // Each unset property appends a space and its name. For example, an unset title and dropdown
    // hint give " titleResourceId dropdownHintResourceId".
    String missing = "";
    if (this.groupController == null) {
      missing = " groupController";
    }
    if (this.shouldShowBackButton == null) {
      missing += " shouldShowBackButton";
    }
    if (this.titleResourceId == null) {
      missing += " titleResourceId";
    }
    if (this.subtitleResourceId == null) {
      missing += " subtitleResourceId";
    }
    if (this.dropdownHintResourceId == null) {
      missing += " dropdownHintResourceId";
    }
    if (this.possibleAnswersArrayResourceId == null) {
      missing += " possibleAnswersArrayResourceId";
    }
    if (this.nonDropdownAnswerOneResourceId == null) {
      missing += " nonDropdownAnswerOneResourceId";
    }
    if (this.nonDropdownAnswerTwoResourceId == null) {
      missing += " nonDropdownAnswerTwoResourceId";
    }
    if (this.continueButtonTextResourceId == null) {
      missing += " continueButtonTextResourceId";
    }
    if (this.prefilledResponse == null) {
      missing += " prefilledResponse";
    }
    if (this.questionKeyValue == null) {
      missing += " questionKeyValue";
    }
    if (this.isLastQuestionOnNonDropdown == null) {
      missing += " isLastQuestionOnNonDropdown";
    }
    // When nothing is unset, missing stays empty, and the unboxing below cannot meet a null.
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    // The arguments are positional: swapping two int arguments would still compile but would swap
    // resource ids on the card.
    return new SingleDropdownQuestionItem(this.groupController, this.shouldShowBackButton.booleanValue(),
        this.titleResourceId.intValue(), this.subtitleResourceId.intValue(), this.dropdownHintResourceId.intValue(),
        this.possibleAnswersArrayResourceId.intValue(), this.nonDropdownAnswerOneResourceId.intValue(),
        this.nonDropdownAnswerTwoResourceId.intValue(), this.continueButtonTextResourceId.intValue(), this.prefilledResponse,
        this.questionKeyValue, this.isLastQuestionOnNonDropdown.booleanValue());
  }

  /**
   * newBuilder gives no default for the hint, so this method or setDropdownHint must be called.
   */
  public final void setDropdownHintResourceId(int dropdownHintResourceId) {
    this.dropdownHintResourceId = dropdownHintResourceId;
  }

  public final void setIsLastQuestionOnNonDropdown(boolean isLastQuestionOnNonDropdown) {
    this.isLastQuestionOnNonDropdown = isLastQuestionOnNonDropdown;
  }

  public final void setNonDropdownAnswerOneResourceId(int nonDropdownAnswerOneResourceId) {
    this.nonDropdownAnswerOneResourceId = nonDropdownAnswerOneResourceId;
  }

  public final void setNonDropdownAnswerTwoResourceId(int nonDropdownAnswerTwoResourceId) {
    this.nonDropdownAnswerTwoResourceId = nonDropdownAnswerTwoResourceId;
  }

  /**
   * This must name a string-array resource; bindItem and the continue listener both load the array
   * by this id.
   */
  public final void setPossibleAnswersArrayResourceId(int possibleAnswersArrayResourceId) {
    this.possibleAnswersArrayResourceId = possibleAnswersArrayResourceId;
  }

  public final void setPrefilledResponse(String prefilledResponse) {
    // Null is rejected at once, so build's null check on prefilledResponse only catches a value
    // that was never set.
    if (prefilledResponse == null) {
      throw new NullPointerException("Null prefilledResponse");
    }
    this.prefilledResponse = prefilledResponse;
  }

  public final void setShouldShowBackButton(boolean shouldShowBackButton) {
    this.shouldShowBackButton = shouldShowBackButton;
  }

  public final void setSubtitleResourceId(int subtitleResourceId) {
    this.subtitleResourceId = subtitleResourceId;
  }

  public final void setContinueButtonTextResourceId(int continueButtonTextResourceId) {
    this.continueButtonTextResourceId = continueButtonTextResourceId;
  }

  public final void setTitleResourceId(int titleResourceId) {
    this.titleResourceId = titleResourceId;
  }

  // The setup group's names for the same properties: parentController, id, setQuestionText
  // (title), setImportanceText (subtitle), setDropdownHint, setDropdownOptions (the answers'
  // array), setNonDropdownHint and setNonDropdownText (the two answer buttons),
  // setIsNonDropdownChecked (a button answer is the last question) and setShowTitle (back button).
  public CarouselController parentController;
  /**
   * id is read only by resolveAliases, as the fallback for the question key.
   */
  public String id;

  public final void setQuestionText(int resId) {
    setTitleResourceId(resId);
  }

  public final void setImportanceText(int resId) {
    setSubtitleResourceId(resId);
  }

  public final void setDropdownHint(int resId) {
    setDropdownHintResourceId(resId);
  }

  public final void setDropdownOptions(int resId) {
    setPossibleAnswersArrayResourceId(resId);
  }

  /**
   * setNonDropdownHint fills the first answer button, not the dropdown hint.
   */
  public final void setNonDropdownHint(int resId) {
    setNonDropdownAnswerOneResourceId(resId);
  }

  public final void setNonDropdownText(int resId) {
    setNonDropdownAnswerTwoResourceId(resId);
  }

  public final void setIsNonDropdownChecked(boolean isLastQuestionOnNonDropdown) {
    setIsLastQuestionOnNonDropdown(isLastQuestionOnNonDropdown);
  }

  public final void setShowTitle(boolean shouldShowBackButton) {
    setShouldShowBackButton(shouldShowBackButton);
  }

  // Properties set under the setup group's names count as set under their own.
  private void resolveAliases() {
    // A value set under the canonical name wins: the alias is copied only when groupController is
    // still null, so if both are set, groupController is kept.
    if (this.groupController == null) {
      this.groupController = this.parentController;
    }
    // The same rule applies to the key: id fills questionKeyValue only when it was not set by
    // name.
    if (this.questionKeyValue == null) {
      this.questionKeyValue = this.id;
    }
  }

  // The intake survey's names: setTitle, setSubtitle, setOptions (the answers' array),
  // setUnknownOptionLabel (the one answer button, e.g. "I don't remember"), setSelectedAnswer
  // (the prefilled answer), setBackEnabled and setButtonLabel (the continue button's text).

  public final void setTitle(int resId) {
    setTitleResourceId(resId);
  }

  public final void setSubtitle(int resId) {
    setSubtitleResourceId(resId);
  }

  public final void setOptions(int resId) {
    setPossibleAnswersArrayResourceId(resId);
  }

  /**
   * This group sets only answer one, so answer two keeps newBuilder's -1 and its button is hidden.
   */
  public final void setUnknownOptionLabel(int resId) {
    setNonDropdownAnswerOneResourceId(resId);
  }

  /**
   * A null response throws NullPointerException through setPrefilledResponse.
   */
  public final void setSelectedAnswer(String response) {
    setPrefilledResponse(response);
  }

  public final void setBackEnabled(boolean shouldShowBackButton) {
    setShouldShowBackButton(shouldShowBackButton);
  }

  public final void setButtonLabel(int resId) {
    setContinueButtonTextResourceId(resId);
  }
}
