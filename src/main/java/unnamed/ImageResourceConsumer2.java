/*
 * Sets the image view found under the given root to each drawable resource id it receives.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import java.util.function.Consumer;

final class ImageResourceConsumer2 implements Consumer<Integer> {
  private final View rootView;

  @Override
  public void accept(Integer t) {
    // The view is looked up on every call, and a null id fails when unboxed.
    ImageView image = rootView.findViewById(R.id.image);
    image.setImageResource(t);
  }

  public ImageResourceConsumer2(View rootView) {
    this.rootView = rootView;
  }

  /**
   * Supplies andThen through the Consumer default method.
   */
  public Consumer andThen(Consumer consumer) {
    return Consumer.super.andThen(consumer);
  }
}
