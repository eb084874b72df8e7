/*
 * Back-button click handler that asks the card's group controller to remove its current item.
 */
package unnamed;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
  private final CarouselItem2 controller;

  @Override
  public final void onClick(View v) {
    this.controller.getGroupController().removeCurrentItem();
  }

  public BackClickListener(CarouselItem2 controller) {
    this.controller = controller;
  }
}
