package unnamed;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the material library's Snackbar: a short message shown in a bar along the bottom
 * of the screen that the given view is on, which goes away by itself after a few seconds.
 */
public final class MessageBar {
  private static final long SHOW_MS = 2750;

  private final FrameLayout parent;
  private final TextView bar;

  private MessageBar(FrameLayout parent, CharSequence text) {
    this.parent = parent;
    this.bar = new TextView(parent.getContext());
    bar.setText(text);
    bar.setTextColor(Color.WHITE);
    bar.setBackgroundColor(Color.rgb(0x32, 0x32, 0x32));
    int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
    bar.setPadding(padding, padding, padding, padding);
  }

  /** A bar for the screen's content frame, or the outermost frame above the view. */
  public static MessageBar make(View view, CharSequence text) {
    FrameLayout frame = null;
    View current = view;
    while (current != null) {
      if (current instanceof FrameLayout) {
        frame = (FrameLayout) current;
        if (current.getId() == android.R.id.content) {
          break;
        }
      }
      ViewParent parent = current.getParent();
      current = parent instanceof View ? (View) parent : null;
    }
    if (frame == null) {
      throw new IllegalArgumentException("No suitable parent found from the given view.");
    }
    return new MessageBar(frame, text);
  }

  public static MessageBar k(View view, CharSequence text) {
    return make(view, text);
  }

  public void c() {
    show();
  }

  public void show() {
    parent.addView(
        bar,
        new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    bar.postDelayed(() -> parent.removeView(bar), SHOW_MS);
  }
}
