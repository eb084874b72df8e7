package unnamed;

import java.util.List;

/**
 * Collects the fields for a ChipSelectResponseQuestionCarouselItem and checks them in build(). Any
 * unset required property makes build() throw instead of constructing.
 */
public final class ChipSelectItemBuilder {
  public CarouselController groupController;
  /** The group controller, as the check-in controller names it. */
  public CarouselController controller;
  public Boolean shouldShowBackButton;
  private Integer titleResourceId;
  private ImmutableList selectedResponses;
  private Integer possibleAnswersArrayResourceId;
  public String questionKeyValue;

  public final ChipSelectResponseQuestionCarouselItem build() {
    StringBuilder builder = new StringBuilder();
    // The assignment inside the condition copies controller into groupController, so a property
    // counts as missing only when both are null.
    if (this.groupController == null && (this.groupController = this.controller) == null) {
      builder.append(" groupController");
    }
    if (this.shouldShowBackButton == null) {
      builder.append(" shouldShowBackButton");
    }
    if (this.titleResourceId == null) {
      builder.append(" titleResourceId");
    }
    if (this.selectedResponses == null) {
      builder.append(" selectedResponses");
    }
    if (this.possibleAnswersArrayResourceId == null) {
      builder.append(" possibleAnswersArrayResourceId");
    }
    if (this.questionKeyValue == null) {
      builder.append(" questionKeyValue");
    }
    // Each missing property appended a leading space and its name. An empty text therefore means
    // every required field is set.
    if (builder.toString().isEmpty()) {
      return new ChipSelectResponseQuestionCarouselItem(this.groupController, this.shouldShowBackButton.booleanValue(), this.titleResourceId.intValue(), this.selectedResponses, this.possibleAnswersArrayResourceId.intValue(), this.questionKeyValue);
    }
    String msg = String.valueOf(builder.toString());
    StringBuilder sb = new StringBuilder(msg.length() + msg.length());
    // For example, missing title and question key gives "Missing required properties:
    // titleResourceId questionKeyValue".
    sb.append("Missing required properties:").append(msg);
    throw new IllegalStateException(sb.toString());
  }

  public final void setPossibleAnswersArrayResourceId(int possibleAnswersArrayResourceId) {
    this.possibleAnswersArrayResourceId = possibleAnswersArrayResourceId;
  }

  public final void setTitleResourceId(int titleResourceId) {
    this.titleResourceId = titleResourceId;
  }

  public final void setSelectedResponses(List selectedResponses) {
    this.selectedResponses = ImmutableList.n(selectedResponses);
  }
}
