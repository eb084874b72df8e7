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

import android.support.v7.widget.RecyclerView;

import unnamed.Adapter;
import unnamed.ant;
import unnamed.exk;

/**
 * Stand-in for AndroidX's ViewPager2: a view that shows one page at a time, the fragment that its
 * adapter (a FragmentStateAdapter, {@link ant}) makes for the current item. Each page's fragment
 * is made once, added through the adapter's FragmentHost into this view and kept; only the
 * current page's view is visible. c is the current item; f() (setCurrentItem) moves to another
 * one and tells the callbacks registered with k() (registerOnPageChangeCallback).
 *
 * <p>Given a RecyclerView adapter instead (a(Adapter)), the pager shows that adapter's items
 * through a RecyclerView of its own, one item view at a time: the current item's view is visible,
 * the others are gone. currentItem, getCurrentItem() and setCurrentItem() are the same current
 * item and move under the names other versions of the callers use; j() turns off paging by swipe
 * (setUserInputEnabled(false)), so only f() moves it.
 */
public class ViewPager2 extends FrameLayout {
  /** Scroll state: the pager is at rest. */
  public static final int SCROLL_STATE_IDLE = 0;

  public int c;
  public int currentItem;
  public boolean userInputEnabled = true;

  private RecyclerView itemsView;
  private Adapter itemsAdapter;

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
    currentItem = 0;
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

  /** Shows the items of a RecyclerView adapter, one at a time, from the first. */
  public void a(Adapter adapter) {
    itemsAdapter = adapter;
    c = 0;
    currentItem = 0;
    if (itemsView == null) {
      itemsView = new RecyclerView(getContext()) {
        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
          super.onMeasure(widthMeasureSpec, heightMeasureSpec);
          if (showCurrentItem()) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
          }
        }
      };
      addView(itemsView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
    itemsView.setAdapter(adapter);
    adapter.registerAdapterDataObserver(new Adapter.DataObserver() {
      @Override
      public void onItemRangeRemoved(int positionStart, int itemCount) {
        // The current item stays within the items left.
        int last = Math.max(0, itemsAdapter.getItemCount() - 1);
        if (c > last) {
          c = last;
          currentItem = last;
        }
      }
    });
    showCurrentItem();
  }

  // Leaves only the current item's view visible; true when a visibility changed.
  private boolean showCurrentItem() {
    boolean changed = false;
    for (int i = 0; i < itemsView.getChildCount(); i++) {
      View child = itemsView.getChildAt(i);
      int visibility = i == c ? View.VISIBLE : View.GONE;
      if (child.getVisibility() != visibility) {
        child.setVisibility(visibility);
        changed = true;
      }
    }
    return changed;
  }

  public void j() {
    userInputEnabled = false;
  }

  public int getCurrentItem() {
    return c;
  }

  public void setCurrentItem(int item) {
    f(item);
  }

  /** Moves to the item, kept within the adapter's pages; the callbacks hear of a change. */
  public void f(int item) {
    int count = itemsAdapter != null ? itemsAdapter.getItemCount() : adapter == null ? 0 : adapter.a();
    if (count == 0) {
      return;
    }
    item = Math.max(0, Math.min(item, count - 1));
    if (item == c) {
      return;
    }
    c = item;
    currentItem = item;
    if (itemsAdapter != null) {
      showCurrentItem();
      itemsView.requestLayout();
    } else {
      show(item);
    }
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
