package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.material.button.MaterialButton;

import java.util.Set;

/**
 * View for holding an individual answer button used in a {@code MultiselectAnswerAdapter}.
 */
final class AnswerViewHolder extends ViewHolder {
  public final MaterialButton button;
  public final Context context;

  /**
   * The view is cast to MaterialButton, so the row layout must be a MaterialButton at its root.
   * selectedAnswers is the adapter's own set, so clicks change the adapter's selection directly.
   */
  public AnswerViewHolder(
          View view,
          Context context,
          Set<String> selectedAnswers,
          MultiselectButtonHolder buttonHolder,
          Set<String> exclusiveAnswers,
          MultiselectAdapterHolder adapterHolder) {
    super(view);
    this.button = (MaterialButton) view;
    this.context = context;

    // Toggles this answer in the selection when the button is clicked
    button.setOnClickListener(
            new MultiselectAnswerClickListener(this, selectedAnswers, exclusiveAnswers, buttonHolder, adapterHolder));
  }
}
