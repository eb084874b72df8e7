/*
 * Toggles the clicked answer in the shared selection set while keeping exclusive answers apart
 * from the rest. It then updates the continue button and asks the adapter to refresh.
 */
package unnamed;

import android.view.View;

import java.util.Collections;
import java.util.Set;

final class MultiselectAnswerClickListener implements View.OnClickListener {
  private final AnswerViewHolder holder;
  private final Set<String> selectedAnswers;
  private final Set<String> exclusiveAnswers;
  private final MultiselectButtonHolder buttonHolder;
  private final MultiselectAdapterHolder adapterHolder;

  @Override
  public void onClick(View v) {
    String answer = (String) holder.button.getText();

    // Example with exclusive {None}: if {A, B} is selected, clicking None gives {None}. Clicking A
    // next removes None and gives {A}.
    if (!selectedAnswers.contains(answer)) {
      if (exclusiveAnswers.contains(answer)) {
        selectedAnswers.clear();
      } else if (!Collections.disjoint(selectedAnswers, exclusiveAnswers)) {
        Preconditions.checkNotNull(exclusiveAnswers, "set2");
        selectedAnswers.removeAll(exclusiveAnswers);
      }
      selectedAnswers.add(answer);
    } else {
      selectedAnswers.remove(answer);
    }

    int selectedCount = selectedAnswers.size();
    // A disabled button is always enabled here. An enabled one stays enabled only while something
    // is selected, so emptying the set disables it.
    buttonHolder.button.setEnabled(!buttonHolder.button.isEnabled() || selectedCount != 0);

    adapterHolder.adapter.notifyItemsChanged(adapterHolder.adapter.getItemCount());
  }

  MultiselectAnswerClickListener(
          AnswerViewHolder holder,
          Set<String> selectedAnswers,
          Set<String> exclusiveAnswers,
          MultiselectButtonHolder buttonHolder,
          MultiselectAdapterHolder adapterHolder) {
    this.holder = holder;
    this.selectedAnswers = selectedAnswers;
    this.exclusiveAnswers = exclusiveAnswers;
    this.buttonHolder = buttonHolder;
    this.adapterHolder = adapterHolder;
  }
}
