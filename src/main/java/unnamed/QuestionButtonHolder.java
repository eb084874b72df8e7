/*
 * Pairs a chip-question card with its submit button, so ChipSelectListener can compare the answer
 * count with the card's question list and toggle that button.
 */
package unnamed;

import com.google.android.material.button.MaterialButton;

final class QuestionButtonHolder {
  public final ChipSelectResponseQuestionCarouselItem groupItem;
  public final MaterialButton button;

  public QuestionButtonHolder(ChipSelectResponseQuestionCarouselItem groupItem, MaterialButton button) {
    this.groupItem = groupItem;
    this.button = button;
  }
}
