/*
 * Gathers the finished card's settings under three sets of setter names and builds a
 * SurveyFinishedCard. It throws an IllegalStateException listing every property still null. The
 * controller may come from groupController, parentController or controller, tried in that order.
 * The other properties use boxed types, so null marks one that was never set.
 */
package unnamed;

public final class SurveyFinishedCardBuilder {
  public CarouselController groupController;
  /** The group controller, as the check-in controller names it. */
  public CarouselController controller;
  /**
   * This field is public; newBuilder sets it to false directly.
   */
  public Boolean shouldShowBackButton;
  private Integer illustrationResourceId;
  private Integer titleResourceId;
  private Integer subtitleResourceId;
  private Integer dismissButtonTextId;
  private Boolean showProgressIndicatorOnClose;

  public final SurveyFinishedCard build() {
    // First fallback: parentController fills an unset groupController.
    if (this.groupController == null) {
      this.groupController = this.parentController;
    }
    String missing = "";
    // Second fallback, inside the condition: controller is assigned, and groupController is
    // reported missing only if controller is also null. For example, with groupController and
    // parentController null but controller set, the check passes using controller.
    if (this.groupController == null && (this.groupController = this.controller) == null) {
      missing = " groupController";
    }
    if (this.shouldShowBackButton == null) {
      missing += " shouldShowBackButton";
    }
    if (this.illustrationResourceId == null) {
      missing += " illustrationResourceId";
    }
    if (this.titleResourceId == null) {
      missing += " titleResourceId";
    }
    if (this.subtitleResourceId == null) {
      missing += " subtitleResourceId";
    }
    if (this.dismissButtonTextId == null) {
      missing += " dismissButtonTextId";
    }
    if (this.showProgressIndicatorOnClose == null) {
      missing += " showProgressIndicatorOnClose";
    }
    // An empty missing string means all seven checks passed, so the unboxing below finds no null.
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    // The arguments are positional; illustration, title and subtitle are all ints, so changing
    // their order would still compile.
    return new SurveyFinishedCard(this.groupController, this.shouldShowBackButton.booleanValue(),
        this.illustrationResourceId.intValue(), this.titleResourceId.intValue(), this.subtitleResourceId.intValue(),
        this.dismissButtonTextId.intValue(), this.showProgressIndicatorOnClose.booleanValue());
  }

  public final void setDismissButtonTextId(int dismissButtonTextId) {
    this.dismissButtonTextId = dismissButtonTextId;
  }

  public final void setIllustrationResourceId(int illustrationResourceId) {
    this.illustrationResourceId = illustrationResourceId;
  }

  public final void setShowProgressIndicatorOnClose(boolean showProgressIndicatorOnClose) {
    this.showProgressIndicatorOnClose = showProgressIndicatorOnClose;
  }

  public final void setSubtitleResourceId(int subtitleResourceId) {
    this.subtitleResourceId = subtitleResourceId;
  }

  public final void setTitleResourceId(int titleResourceId) {
    this.titleResourceId = titleResourceId;
  }

  /** The subtitle, as the check-in controller names it. */
  public final void setContentResourceId(int contentResourceId) {
    setSubtitleResourceId(contentResourceId);
  }

  // The setup group's names for the same properties: parentController, setDescription (title),
  // setInstruction (subtitle), setContinueButtonText (dismiss button) and setImageId
  // (illustration).
  public CarouselController parentController;

  /**
   * setDescription writes the title, not the subtitle.
   */
  public final void setDescription(int titleResourceId) {
    setTitleResourceId(titleResourceId);
  }

  /**
   * setInstruction writes the subtitle, the same field that setContentResourceId and setSubtitle
   * reach.
   */
  public final void setInstruction(int subtitleResourceId) {
    setSubtitleResourceId(subtitleResourceId);
  }

  public final void setContinueButtonText(int dismissButtonTextId) {
    setDismissButtonTextId(dismissButtonTextId);
  }

  public final void setImageId(int illustrationResourceId) {
    setIllustrationResourceId(illustrationResourceId);
  }

  // The intake survey's names for the title, the subtitle and the back button.

  public final void setTitle(int titleResourceId) {
    setTitleResourceId(titleResourceId);
  }

  public final void setSubtitle(int subtitleResourceId) {
    setSubtitleResourceId(subtitleResourceId);
  }

  /**
   * Writes the field directly, with the same effect as assigning shouldShowBackButton.
   */
  public final void setBackEnabled(boolean shouldShowBackButton) {
    this.shouldShowBackButton = shouldShowBackButton;
  }
}
