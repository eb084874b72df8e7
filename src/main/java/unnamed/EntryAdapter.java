/*
 * Backs a list of EntrySummary rows: entries holds the data, onCreateViewHolder builds an
 * EntryViewHolder for each row, and onBindViewHolder fills it, labelling each optional field or
 * hiding it. Other classes change the list from outside (EntryAddCallback replaces, sorts and
 * diffs it), so getItemCount reports whatever size the list has at that moment.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import java.util.ArrayList;
import java.util.List;

final class EntryAdapter extends Adapter {
  /**
   * Holds EntrySummary objects in display order; callers mutate it directly and then dispatch a
   * diff to this adapter.
   */
  public final ArrayList entries = new ArrayList();

  @Override
  public final int getItemCount() {
    return this.entries.size();
  }

  @Override
  public final void onBindViewHolder(ViewHolder holder, int position) {
    EntryViewHolder entryHolder = (EntryViewHolder)holder;
    EntrySummary entry = (EntrySummary)this.entries.get(position);
    entryHolder.titleView.setText(entry.id);
    // Holders are reused, so every optional field sets GONE when it is absent; without that branch
    // a recycled row would keep the previous entry's text.
    if(entry.subtitle.isPresent()) {
      entryHolder.subtitleView.setText((CharSequence)entry.subtitle.get());
      entryHolder.subtitleView.setVisibility(View.VISIBLE);
    }
    else {
      entryHolder.subtitleView.setVisibility(View.GONE);
    }
    if(entry.startTime.isPresent()) {
      entryHolder.startTimeView.setText(String.format("start time: %s", entry.startTime.get()));
      entryHolder.startTimeView.setVisibility(View.VISIBLE);
    }
    else {
      entryHolder.startTimeView.setVisibility(View.GONE);
    }
    if(entry.endTime.isPresent()) {
      entryHolder.endTimeView.setText(String.format("end time: %s", entry.endTime.get()));
      entryHolder.endTimeView.setVisibility(View.VISIBLE);
    }
    else {
      entryHolder.endTimeView.setVisibility(View.GONE);
    }
    if(entry.granularity.isPresent()) {
      entryHolder.granularityView.setText(String.format("granularity: %s", entry.granularity.get()));
      entryHolder.granularityView.setVisibility(View.VISIBLE);
    }
    else {
      entryHolder.granularityView.setVisibility(View.GONE);
    }
    if(entry.executionTime.isPresent()) {
      TextView executionTimeView = entryHolder.executionTimeView;
      Duration duration = (Duration)entry.executionTime.get();
      // Minutes, then seconds within the minute, then milliseconds: 125.0075 s gives toMinutes 2,
      // 125 % 60 = 5 and 7500000 / 1000000 = 7, shown as "2:05.007".
      executionTimeView.setText("execution time: " + String.format("%d:", duration.toMinutes()) + String.format("%02d.", duration.getSeconds() % 60L) + String.format("%03d", duration.getNano() / 1000000));
      entryHolder.executionTimeView.setVisibility(View.VISIBLE);
    }
    else {
      entryHolder.executionTimeView.setVisibility(View.GONE);
    }
    if(entry.coverage.isPresent()) {
      // Two decimals and a literal percent sign: 87.456 shows as "coverage: 87.46 %".
      entryHolder.coverageView.setText(String.format("coverage: %.2f %%", entry.coverage.get()));
      entryHolder.coverageView.setVisibility(View.VISIBLE);
    }
    else {
      entryHolder.coverageView.setVisibility(View.GONE);
    }
    if(entry.values.isEmpty()) {
      entryHolder.valuesContainer.setVisibility(View.GONE);
      // Returns early, so the hidden container keeps its old child rows until a later bind that
      // has values clears them.
      return;
    }
    List values = entry.values;
    int maxValues = entry.maxValues;
    // Drops the rows from an earlier bind before adding this entry's rows.
    entryHolder.valuesContainer.removeAllViews();
    for(String value : (List<String>)values.subList(0, Math.min(maxValues, values.size()))) {
      entryHolder.valuesContainer.addView(entryHolder.addValueView(value));
    }
    // At most maxValues rows are shown. With 7 values and maxValues 5, five rows are added, then
    // "2 values omitted ...".
    if(values.size() > maxValues) {
      entryHolder.valuesContainer.addView(entryHolder.addValueView(String.format("%d values omitted ...", values.size() - maxValues)));
    }
    entryHolder.valuesContainer.setVisibility(View.VISIBLE);
  }

  @Override
  public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because the list attaches the row itself; parent only supplies the
    // layout params.
    return new EntryViewHolder(LayoutInflater.from(parent.getContext()).inflate(0x7F0D00DC, parent, false));
  }

  public EntryAdapter() {
  }
  
}
