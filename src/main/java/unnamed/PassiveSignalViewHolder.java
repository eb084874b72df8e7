/*
 * Holds a passive-signal row's four text views, found once at construction, plus the item the
 * adapter last bound.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

final class PassiveSignalViewHolder extends ViewHolder {

  public PassiveSignalsListItem item;
  public final View itemView;
  public final TextView dateView;
  public final TextView signalView;
  public final TextView studyNameView;
  public final TextView durationView;

  public PassiveSignalViewHolder(View itemView) {
    super(itemView);
    this.itemView = itemView;
    dateView = (TextView) itemView.findViewById(R.id.date);
    signalView = (TextView) itemView.findViewById(R.id.signal);
    studyNameView = (TextView) itemView.findViewById(R.id.study_name);
    durationView = (TextView) itemView.findViewById(R.id.signal_collection_duration);

    // The listener keeps this holder rather than an item, so rebinding a recycled row changes what
    // a tap opens.
    itemView.setOnClickListener(new PassiveSignalItemClickListener(this));
  }
}
