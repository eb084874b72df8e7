/*
 * Submits the current selection to the group controller with the holder's position. It sends a
 * Bundle holding the question key under "question" and the selected answers under "response".
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

final class MultiselectContinueClickListener implements View.OnClickListener {
  private final MultiselectQuestionCarouselItem item;
  private final MultiselectAnswerAdapter adapter;
  private final ViewHolder holder;

  @Override
  public void onClick(View v) {
    Bundle response = new Bundle();
    response.putString("question", item.questionKeyValue);
    response.putStringArray("response", adapter.getSelectedResponses());
    // Kept on the item so a later bind restores this selection.
    item.selectedResponses = ImmutableList.copyOf(adapter.getSelectedResponses());
    item.groupController.initialize(response, holder.getPosition());
  }

  MultiselectContinueClickListener(
          MultiselectQuestionCarouselItem item,
          MultiselectAnswerAdapter adapter,
          ViewHolder holder) {
    this.item = item;
    this.adapter = adapter;
    this.holder = holder;
  }
}
