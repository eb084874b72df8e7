/*
 * Adapter that shows the items list as passive-signal rows: e inflates passive_signal_item into a
 * PassiveSignalViewHolder, and d fills that holder from the item at the given position. items
 * starts empty and is replaced by PassiveSignalsAdapterObserver.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

public final class PassiveSignalsAdapter extends Adapter {

  public ImmutableList items;

  @Override
  public final int a() {
    return this.items.size();
  }

  @Override
  public final void d(ViewHolder holder, int position) {
    PassiveSignalViewHolder viewHolder = (PassiveSignalViewHolder) holder;
    // Stored on the holder so its click listener can read the item later.
    viewHolder.item = (PassiveSignalsListItem) this.items.get(position);
    viewHolder.studyNameView.setText(viewHolder.item.studyName);
    viewHolder.signalView.setText(viewHolder.item.signal.getDescription());
    Instant startTime = viewHolder.item.startTime;
    Duration duration = viewHolder.item.duration;
    // The start time is shown as a month and day in the device's default time zone.
    String dateText = startTime.atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("MMM d"));
    viewHolder.dateView.setText(dateText);
    // The shown span is whole days plus one, so a collection that began 30 hours earlier shows 2.
    String text = viewHolder.itemView.getContext()
        .getString(R.string.data_collection_timespan, Long.valueOf(duration.toDays() + 1L));
    viewHolder.durationView.setText(text);
  }

  @Override
  public final ViewHolder e(ViewGroup parent, int viewType) {
    LayoutInflater inflaterInstance = LayoutInflater.from(parent.getContext());
    int layoutRes = R.layout.passive_signal_item;
    View inflatedView = inflaterInstance.inflate(layoutRes, parent, false);
    return new PassiveSignalViewHolder(inflatedView);
  }

  public PassiveSignalsAdapter() {
    super();
    this.items = ImmutableList.e();
  }
}
