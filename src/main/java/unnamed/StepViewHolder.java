package unnamed;

import android.view.View;

/** Holds the view of one enrollment item. */
final class StepViewHolder extends ViewHolder {
  public final View itemView;

  /**
   * Keeps the row view so binding can look up its child views.
   */
  public StepViewHolder(View view) {
    super(view);
    this.itemView = view;
  }
}
