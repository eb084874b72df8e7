/*
 * Carousel item that binds one SignalCategory to a Chip: the label as text, an optional icon
 * through ChipIconConsumer, and a click listener that opens the category's dialog.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.material.chip.Chip;

public final class ChipItem implements CarouselItem {
  public final Context context;
  public final SignalCategory chipData;
  public final ImmutableList dialogFactory;

  public ChipItem(Context context, SignalCategory chipData, ImmutableList dialogFactory) {
    this.context = context;
    this.chipData = chipData;
    this.dialogFactory = dialogFactory;
  }

  @Override
  public int getItemType() {
    return 2131558619;
  }

  @Override
  public void bindItem(View view, CarouselItemAdapter adapter, ViewHolder holder) {
    // The bound view must be a Chip, or this cast throws ClassCastException.
    Chip chip = (Chip) view;
    chip.setText(chipData.label);
    // The consumer runs only if the category carries an icon.
    chipData.icon.ifPresent(new ChipIconConsumer(chip, view));
    chip.setOnClickListener(new ChipClickListener(this));
  }

  @Override
  public void refresh() {}
}
