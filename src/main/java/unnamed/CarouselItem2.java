/*
 * Base for carousel cards. It supplies back-button wiring and a helper that reports taps outside a
 * card to the group controller's listener. Subclasses provide the controller and the back-button
 * flag; those that call super.bindItem get the back button set up.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;

public abstract class CarouselItem2 implements CarouselItem {
  protected static final void attachOutsideTouch(View view, ViewGroup parent, CarouselController controller) {
    GestureDetectorWrapper detector = new GestureDetectorWrapper(view.getContext(),
        new TapOutsideListener(view, controller));
    // This replaces any touch listener the parent had. Each touch then goes to the detector, which
    // checks it against the view's visible bounds.
    parent.setOnTouchListener(new TouchForwardListener(detector));
  }

  @Override
  public void bindItem(View itemView, CarouselItemAdapter adapter, ViewHolder callback) {
    MaterialButton backButton = itemView.findViewById(R.id.carousel_back_button);
    if (this.shouldShowBackButton()) {
      backButton.setOnClickListener(new BackClickListener(this));
      backButton.setVisibility(View.VISIBLE);
    } else {
      backButton.setVisibility(View.GONE);
    }
  }

  @Override
  public void refresh() {
  }

  public abstract CarouselController getGroupController();

  /** getGroupController, as the double-dropdown card names it. */
  public CarouselController groupController() {
    return getGroupController();
  }

  public abstract boolean shouldShowBackButton();
}
