/*
 * Gesture listener that reports a single tap landing outside a given view to the group
 * controller's listener and ignores every other gesture.
 */
package unnamed;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

final class TapOutsideListener implements GestureDetector.OnGestureListener {
  final View view;
  final CarouselController groupController;

  @Override
  public final boolean onDown(MotionEvent e) {
    // Returning true lets the detector, and the touch listener that returns its result, keep
    // receiving this gesture until the tap ends.
    return true;
  }

  @Override
  public final boolean onSingleTapUp(MotionEvent e) {
    // Raw screen coordinates match the global visible rect. For example, with a card at
    // (100,200)-(500,800), a tap at (50,300) counts as outside.
    float dx = e.getRawX();
    float dy = e.getRawY();
    Rect bounds = new Rect();
    this.view.getGlobalVisibleRect(bounds);
    // A tap outside the view's visible area is reported to the controller's listener.
    if (!bounds.contains((int) dx, (int) dy)) {
      CarouselListener carouselListener = this.groupController.listener;
      if (carouselListener != null) {
        carouselListener.onCarouselScrolled();
        return true;
      }
    }
    return false;
  }

  public TapOutsideListener(View view, CarouselController groupController) {
    this.view = view;
    this.groupController = groupController;
  }

  @Override
  public final void onShowPress(MotionEvent e) {}

  @Override
  public final boolean onScroll(MotionEvent e, MotionEvent e2, float distanceX, float distanceY) {
    return false;
  }

  @Override
  public final void onLongPress(MotionEvent e) {}

  @Override
  public final boolean onFling(MotionEvent e, MotionEvent e2, float velocityX, float velocityY) {
    return false;
  }
}
