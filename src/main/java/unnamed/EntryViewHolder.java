/*
 * Holds one entry row. The constructor looks up each field view once, so binding never searches
 * the view tree, and addValueView builds a single text row for the values container.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

final class EntryViewHolder extends ViewHolder {
  public final TextView titleView;
  public final TextView subtitleView;
  public final TextView startTimeView;
  public final TextView endTimeView;
  public final TextView granularityView;
  public final TextView executionTimeView;
  public final TextView coverageView;
  public final LinearLayout valuesContainer;

  public EntryViewHolder(View view) {
    super(view);
    this.titleView = view.findViewById(0x7F0A02EE);
    this.subtitleView = view.findViewById(0x7F0A02EB);
    this.startTimeView = view.findViewById(0x7F0A0311);
    this.endTimeView = view.findViewById(0x7F0A0151);
    this.granularityView = view.findViewById(0x7F0A036D);
    this.executionTimeView = view.findViewById(0x7F0A015B);
    this.coverageView = view.findViewById(0x7F0A00F5);
    // This container starts empty of value rows; they are added at bind time.
    this.valuesContainer = view.findViewById(0x7F0A02EF);
  }

  public final TextView addValueView(String s) {
    // Inflated against valuesContainer for its layout params but not attached to it; the caller
    // adds the returned view.
    TextView targetView = (TextView)LayoutInflater.from(this.valuesContainer.getContext()).inflate(0x7F0D00DD, this.valuesContainer, false);
    targetView.setText(s);
    return targetView;
  }
}
