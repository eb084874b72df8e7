package unnamed;

import android.view.View;
import android.widget.ImageView;

import java.util.function.Consumer;

public final class IconResourceConsumer implements Consumer<Integer> {
  private final View view;

  public IconResourceConsumer(View view) {
    this.view = view;
  }

  @Override
  public void accept(Integer resourceId) {
    // The lookup repeats on every call; if the view lacks that id, findViewById yields null and
    // the next line throws NullPointerException.
    ImageView statusIndicator = view.findViewById(R.id.todo_status_indicator);
    statusIndicator.setImageResource(resourceId);
  }

  public Consumer andThen(Consumer consumer) {
    return Consumer.super.andThen(consumer);
  }
}
