package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Stand-in for the fitness charts library's tap helper of a chart view. Its state (the held down
 * event, its time, the pending tap timeout) is driven by the view; gestureFilter takes the scrolls
 * to the listener first; the tap timeout (TapRunnable) turns a held press into a long press.
 */
public final class TapGestureHelper {

    /** Hands the touches to a gesture detector that passes only scrolls on to the listener. */
    public static final class GestureFilter {
        private final GestureDetector detector;

        GestureFilter(Context context, final GestureDetector.OnGestureListener listener) {
            detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onScroll(MotionEvent first, MotionEvent event, float distanceX, float distanceY) {
                    return listener.onScroll(first, event, distanceX, distanceY);
                }
            });
            detector.setIsLongpressEnabled(false);
        }

        /** Whether the event was taken as part of a scroll. */
        public boolean handle(MotionEvent event) {
            return detector.onTouchEvent(event);
        }
    }

    public final GestureDetector.OnGestureListener listener;
    public final GestureFilter gestureFilter;
    public final Ticker timeSource = Ticker.SYSTEM;
    public final ValueHolder scheduler = new ValueHolder(new DelayScheduler(new Handler(Looper.getMainLooper())));
    public final float touchSlop;
    public MotionEvent downEvent;
    public long downTime;
    public Runnable tapTimeoutRunnable;
    public DelayScheduler.Pending pendingTimeout;

    public TapGestureHelper(Context context, GestureDetector.OnGestureListener listener) {
        this.listener = listener;
        this.gestureFilter = new GestureFilter(context, listener);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Forgets the held press and cancels its timeout. */
    public void reset() {
        if (pendingTimeout != null) {
            pendingTimeout.cancel();
            pendingTimeout = null;
        }
        if (downEvent != null) {
            downEvent.recycle();
            downEvent = null;
        }
    }
}
