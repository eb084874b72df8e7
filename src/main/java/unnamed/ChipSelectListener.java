/*
 * Records the chip picked for one question and re-evaluates the submit button, on every change of
 * a chip group's selection.
 */
package unnamed;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.Map;

final class ChipSelectListener implements gvb {
  private final Map responses;
  private final String questionKey;
  private final QuestionButtonHolder holder;

  @Override // gvb
  public void a(ChipGroup chipGroup, int checkedId) {
    Map responses = this.responses;
    String questionKey = this.questionKey;
    QuestionButtonHolder buttonHolder = this.holder;
    int index = ChipQuestionViewHolder.defaultIndex;
  
    Chip chip = (Chip) chipGroup.findViewById(checkedId);
    // An id that matches no chip in the group leaves both the map and the button untouched.
    if (chip == null) {
      return;
    }

    String answer = (String) chip.getText();
    responses.put(questionKey, answer);
    int selectedResponseCount = responses.size();
    ChipSelectResponseQuestionCarouselItem groupItem = buttonHolder.groupItem;
    int totalAnswerCount = groupItem.selectedResponses.size();
    // Answers are keyed by question, so picking again for the same question does not raise the
    // count. With three questions, submit turns on only when the third distinct question gets an
    // answer.
    boolean isEnabled = selectedResponseCount == totalAnswerCount;
    buttonHolder.button.setEnabled(isEnabled);
  }

  public ChipSelectListener(Map responses, String text, QuestionButtonHolder holder) {
    this.responses = responses;
    this.questionKey = text;
    this.holder = holder;
  }
}
