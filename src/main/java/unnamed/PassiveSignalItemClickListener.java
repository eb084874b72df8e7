/*
 * Handles taps on a passive-signal row by packing the bound item's signal type, start time,
 * duration, signal name and study name into a Bundle and navigating to the passive signals detail
 * destination.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

final class PassiveSignalItemClickListener implements View.OnClickListener {

  private final PassiveSignalViewHolder holder;

  @Override
  public final void onClick(View view) {
    PassiveSignalViewHolder holder = this.holder;
    // A row that has not been bound yet has a null item, and the tap is ignored.
    if (holder.item != null) {
      Bundle args = new Bundle();
      args.putSerializable("signal_type", holder.item.signal.getSignalType());
      args.putSerializable("start_signal_collection_time", holder.item.startTime);
      args.putSerializable("signal_collection_duration", holder.item.duration);
      SignalBundles.putSignalName(args, holder.item.signal.getDescription());
      SignalBundles.putStudyName(args, holder.item.studyName);
      NavControllerLookup.find(view).i(R.id.action_passiveSignalsFragment_to_passiveSignalsDetailFragment, args);
    }
  }

  public PassiveSignalItemClickListener(PassiveSignalViewHolder holder) {
    this.holder = holder;
  }
}
