/*
 * Forwards every touch on the view to the wrapped gesture detector and reports the touch as
 * consumed exactly when the detector does.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

final class TouchForwardListener implements View.OnTouchListener {
  private final GestureDetectorWrapper gestureDetector;

  @Override
  public final boolean onTouch(View v, MotionEvent event) {
    return this.gestureDetector.impl.detector.onTouchEvent(event);
  }

  public TouchForwardListener(GestureDetectorWrapper gestureDetector) {
    this.gestureDetector = gestureDetector;
  }
}
