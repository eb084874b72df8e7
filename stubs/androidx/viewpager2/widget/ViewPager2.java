package androidx.viewpager2.widget;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ant;
import unnamed.exk;

/**
 * Stand-in for AndroidX's ViewPager2: a view that shows one page at a time, the fragment that its
 * adapter (a FragmentStateAdapter, {@link ant}) makes for the current item. Each page's fragment
 * is made once, added through the adapter's FragmentHost into this view and kept; only the
 * current page's view is visible. c is the current item; f() (setCurrentItem) moves to another
 * one and tells the callbacks registered with k() (registerOnPageChangeCallback).
 */
public class ViewPager2 extends FrameLayout {
  /** Scroll state: the pager is at rest. */
  public static final int SCROLL_STATE_IDLE = 0;

  public int c;

  private ant adapter;
  private final List<exk> callbacks = new ArrayList<>();
  private final Map<Integer, Fragment> pages = new HashMap<>();

  public ViewPager2(Context context) {
    this(context, null);
  }

  public ViewPager2(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** Shows the adapter's pages, from the first. */
  public void a(ant adapter) {
    this.adapter = adapter;
    c = 0;
    if (getId() == View.NO_ID) {
      setId(View.generateViewId());
    }
    if (adapter.a() > 0) {
      show(0);
    }
  }

  public void k(exk callback) {
    callbacks.add(callback);
  }

  /** Moves to the item, kept within the adapter's pages; the callbacks hear of a change. */
  public void f(int item) {
    if (adapter == null || adapter.a() == 0) {
      return;
    }
    item = Math.max(0, Math.min(item, adapter.a() - 1));
    if (item == c) {
      return;
    }
    c = item;
    show(item);
    for (exk callback : new ArrayList<>(callbacks)) {
      callback.b(item);
      callback.c(item, 0f, 0);
      callback.a(SCROLL_STATE_IDLE);
    }
  }

  private void show(int item) {
    if (!pages.containsKey(item)) {
      Fragment page = adapter.b(item);
      pages.put(item, page);
      adapter.getFragmentHost().add(getId(), page);
    }
    updateVisibility();
  }

  @Override
  public void onViewAdded(View child) {
    super.onViewAdded(child);
    updateVisibility();
  }

  // A page's view comes into this view when its fragment is created, which may be after it was
  // chosen: each time, only the current page's view is left visible.
  private void updateVisibility() {
    for (Map.Entry<Integer, Fragment> page : pages.entrySet()) {
      View view = page.getValue().getView();
      if (view != null) {
        view.setVisibility(page.getKey() == c ? View.VISIBLE : View.GONE);
      }
    }
  }
}
