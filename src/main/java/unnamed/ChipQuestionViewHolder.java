/*
 * Holds the question label and chip group for one row of ChipSelectAdapter, looked up once when
 * the row view is created.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.chip.ChipGroup;

final class ChipQuestionViewHolder extends ViewHolder {
  public final TextView questionText;
  public final ChipGroup chipGroup;

  public static final int defaultIndex = 0;

  public ChipQuestionViewHolder(View view) {
    super(view);

    this.questionText = (TextView) view.findViewById(2131362223);
    this.chipGroup = (ChipGroup) view.findViewById(2131362434);
  }
}
