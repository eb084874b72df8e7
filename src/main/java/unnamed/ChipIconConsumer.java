/*
 * Turns an image resource id into a Drawable using the view's context and passes it to the chip's
 * b field through q.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.chip.Chip;

import java.util.function.Consumer;

final class ChipIconConsumer implements Consumer<Integer> {
  private final Chip chip;
  private final View view;

  public ChipIconConsumer(Chip chip, View view) {
    this.chip = chip;
    this.view = view;
  }

  @Override
  public void accept(Integer imageResId) {
    // The drawable is loaded before the null check, so this lookup runs even when nothing will
    // receive it.
    Drawable drawable = view.getContext().getDrawable(imageResId);
    guy chipDrawable = chip.b;
    // Nothing is applied when chip.b is null.
    if (chipDrawable != null) {
      chipDrawable.q(drawable);
    }
  }

  public Consumer andThen(Consumer consumer) {
    return Consumer.super.andThen(consumer);
  }
}
