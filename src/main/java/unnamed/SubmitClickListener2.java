/*
 * Submits the chip answers when continue is clicked. It passes the question key and the adapter's
 * answer map to the group controller, then stores an ImmutableMap.g snapshot on the card so a
 * later bind restores the chips.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

final class SubmitClickListener2 implements View.OnClickListener {
  private final ChipSelectResponseQuestionCarouselItem groupItem;
  private final ChipSelectAdapter adapter;
  private final ViewHolder viewHolder;

  @Override // android.view.View.OnClickListener
  public void onClick(View view) {
    ChipSelectResponseQuestionCarouselItem groupItem = this.groupItem;
    ChipSelectAdapter adapter1 = this.adapter;
    ViewHolder viewHolder = this.viewHolder;
    Bundle bundle = new Bundle();
    bundle.putString("question", groupItem.questionKeyValue);
    // Passes the adapter's live HashMap, which works as a Serializable because HashMap implements
    // that interface.
    bundle.putSerializable("response", adapter1.selectedResponses);
    groupItem.groupController.initialize(bundle, viewHolder.d());
    groupItem.responses = ImmutableMap.g(adapter1.selectedResponses);
  }

  public SubmitClickListener2(ChipSelectResponseQuestionCarouselItem groupItem, ChipSelectAdapter adapter, ViewHolder viewHolder) {
    this.groupItem = groupItem;
    this.adapter = adapter;
    this.viewHolder = viewHolder;
  }
}
