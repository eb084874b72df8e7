/*
 * Supplies a fixed rectangle as a transition's epicenter, but reports none while that rectangle is
 * empty.
 */
package unnamed;

import android.graphics.Rect;
import android.transition.Transition;

final class EpicenterRectCallback extends Transition.EpicenterCallback {

  final Rect epicenter;

  public EpicenterRectCallback(Rect rect) {
    // The Rect is held by reference, so later changes to it by the caller change the epicenter
    // returned.
    this.epicenter = rect;
  }

  @Override
  public final Rect onGetEpicenter(Transition transition) {
    // An empty Rect, for example one with zero width, makes this return null instead of the
    // rectangle.
    if (this.epicenter.isEmpty()) {
      return null;
    } else {
      return this.epicenter;
    }
  }
}
