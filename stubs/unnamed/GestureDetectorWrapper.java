package unnamed;

import android.content.Context;
import android.view.GestureDetector;

/**
 * Stand-in for the support library's GestureDetectorCompat: a platform GestureDetector that
 * reports the gestures of the touches handed to it (impl.detector.onTouchEvent) to its listener.
 */
public final class GestureDetectorWrapper {
  public final Impl impl;

  public GestureDetectorWrapper(Context context, GestureDetector.OnGestureListener listener) {
    this.impl = new Impl(new GestureDetector(context, listener));
  }

  /** The detector that does the work. */
  public static final class Impl {
    public final GestureDetector detector;

    Impl(GestureDetector detector) {
      this.detector = detector;
    }
  }
}
