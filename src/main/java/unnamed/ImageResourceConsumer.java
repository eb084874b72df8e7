/*
 * Puts the received image resource id on the onboarding_image ImageView inside the given view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import java.util.function.Consumer;

public final class ImageResourceConsumer implements Consumer<Integer> {
  private final View view;

  public ImageResourceConsumer(View view) {
    this.view = view;
  }

  @Override
  public void accept(Integer value) {
    // The lookup repeats on every call; if that id is absent, findViewById yields null and
    // setImageResource throws.
    ImageView imageView = view.findViewById(R.id.onboarding_image);
    imageView.setImageResource(value);
  }

  public Consumer andThen(Consumer consumer) {
    return Consumer.super.andThen(consumer);
  }
}
