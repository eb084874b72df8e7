package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.Adapter;
import unnamed.ahl;
import unnamed.BasicItemAnimator;
import unnamed.ItemAnimator;
import unnamed.ViewHolder;

/**
 * Stand-in for the support library's RecyclerView: shows one view per item of its adapter, made
 * by the adapter's create method and filled by its bind method, one after the other along the
 * orientation of its {@link LinearLayoutManager}, and scrolls them when they don't fit. Every
 * item keeps its own view (none is recycled); the adapter's change notifications add, remove or
 * rebind the views of the items concerned.
 */
public class RecyclerView extends ViewGroup {
  public static final int HORIZONTAL = 0;
  public static final int VERTICAL = 1;
  public static final int NO_POSITION = -1;

  /** The item animator; versions of the callers read it as B or as mItemAnimator. */
  public final ItemAnimator B = new BasicItemAnimator();
  public final ItemAnimator mItemAnimator = B;

  // The holder of each item, in order; null for an item whose holder is made at the next update.
  private final List<ViewHolder> holders = new ArrayList<>();
  // Holders whose items changed since they were bound.
  private final Set<ViewHolder> stale = new HashSet<>();
  private final List<ItemDecoration> decorations = new ArrayList<>();
  // Ranges are told with the positions they have at that moment, while the adapter already holds
  // its final items: holders are made and bound at the next update, before the next measure.
  private final Adapter.DataObserver observer = new Adapter.DataObserver() {
    @Override
    public void onChanged() {
      rebuild();
    }

    @Override
    public void onItemRangeInserted(int start, int count) {
      for (int i = 0; i < count; i++) {
        holders.add(start, null);
      }
      requestUpdate();
    }

    @Override
    public void onItemRangeRemoved(int start, int count) {
      for (int i = 0; i < count; i++) {
        drop(holders.remove(start));
      }
      requestUpdate();
    }

    @Override
    public void onItemRangeChanged(int start, int count) {
      for (int i = start; i < start + count; i++) {
        if (holders.get(i) != null) {
          stale.add(holders.get(i));
        }
      }
      requestUpdate();
    }

    @Override
    public void onItemMoved(int from, int to) {
      drop(holders.remove(from));
      holders.add(to, null);
      requestUpdate();
    }
  };

  private Adapter adapter;
  private LayoutManager layoutManager;
  // The layout manager again, under the name other versions of the callers read.
  public LayoutManager k;
  private int contentLength;
  private float lastTouch;
  private boolean dragging;
  private boolean updatePending;

  public RecyclerView(Context context) {
    super(context);
  }

  public RecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /** Places the items along the layout manager's orientation. */
  public void setLayoutManager(LayoutManager layoutManager) {
    this.layoutManager = layoutManager;
    this.k = layoutManager;
    if (layoutManager != null) {
      layoutManager.recyclerView = this;
    }
    scrollTo(0, 0);
    requestLayout();
  }

  public void f(LayoutManager layoutManager) {
    setLayoutManager(layoutManager);
  }

  /** Shows the adapter's items, in place of those of the adapter before. */
  public void setAdapter(Adapter adapter) {
    if (this.adapter != null) {
      this.adapter.unregisterAdapterDataObserver(observer);
    }
    this.adapter = adapter;
    if (adapter != null) {
      adapter.registerAdapterDataObserver(observer);
    }
    rebuild();
  }

  public void d(Adapter adapter) {
    setAdapter(adapter);
  }

  public Adapter getAdapter() {
    return adapter;
  }

  /** Stops a scroll in progress; scrolls here end with the gesture that makes them. */
  public void ak() {
    dragging = false;
  }

  public void addItemDecoration(ItemDecoration decoration) {
    decorations.add(decoration);
    invalidate();
  }

  /** The position of the holder's item, or NO_POSITION when it isn't shown here. */
  public int positionOf(ViewHolder holder) {
    return holders.indexOf(holder);
  }

  private void rebuild() {
    for (ViewHolder holder : holders) {
      drop(holder);
    }
    holders.clear();
    updatePending = false;
    if (adapter == null) {
      return;
    }
    int count = adapter.getItemCount();
    for (int i = 0; i < count; i++) {
      holders.add(makeHolder(i));
    }
    for (int i = 0; i < count; i++) {
      adapter.onBindViewHolder(holders.get(i), i);
    }
  }

  private void requestUpdate() {
    updatePending = true;
    requestLayout();
    invalidate();
  }

  /** Makes the holders of inserted items and binds them and those of changed items. */
  private void update() {
    if (!updatePending || adapter == null) {
      return;
    }
    updatePending = false;
    for (int i = 0; i < holders.size(); i++) {
      ViewHolder holder = holders.get(i);
      if (holder != null && stale.contains(holder)
          && holder.getItemViewType() != adapter.getItemViewType(i)) {
        drop(holder);
        holders.set(i, null);
      }
      if (holders.get(i) == null) {
        holders.set(i, makeHolder(i));
        adapter.onBindViewHolder(holders.get(i), i);
      } else if (stale.remove(holder)) {
        adapter.onBindViewHolder(holder, i);
      }
    }
  }

  // Every item before the position has its view already, so the new view goes in at the position.
  private ViewHolder makeHolder(int position) {
    int viewType = adapter.getItemViewType(position);
    ViewHolder holder = adapter.onCreateViewHolder(this, viewType);
    holder.attach(this, viewType);
    ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
    if (params == null) {
      params = generateDefaultLayoutParams();
    }
    addView(holder.itemView, position, params);
    return holder;
  }

  private void drop(ViewHolder holder) {
    if (holder != null) {
      stale.remove(holder);
      holder.attach(null, 0);
      removeView(holder.itemView);
    }
  }

  private boolean isVertical() {
    return layoutManager == null || layoutManager.orientation == VERTICAL;
  }

  @Override
  protected LayoutParams generateDefaultLayoutParams() {
    return isVertical()
        ? new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        : new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
  }

  @Override
  public LayoutParams generateLayoutParams(AttributeSet attrs) {
    return new MarginLayoutParams(getContext(), attrs);
  }

  @Override
  protected LayoutParams generateLayoutParams(LayoutParams params) {
    return params instanceof MarginLayoutParams
        ? new MarginLayoutParams((MarginLayoutParams) params)
        : new MarginLayoutParams(params);
  }

  @Override
  protected boolean checkLayoutParams(LayoutParams params) {
    return params instanceof MarginLayoutParams;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    update();
    boolean vertical = isVertical();
    int paddingCross = vertical ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
    int crossSpec = vertical ? widthMeasureSpec : heightMeasureSpec;
    int free = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
    int length = vertical ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight();
    int cross = 0;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child.getVisibility() == GONE) {
        continue;
      }
      MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
      int marginCross = vertical ? params.leftMargin + params.rightMargin : params.topMargin + params.bottomMargin;
      int childCrossSpec = getChildMeasureSpec(crossSpec, paddingCross + marginCross, vertical ? params.width : params.height);
      int childLengthSpec = (vertical ? params.height : params.width) >= 0
          ? MeasureSpec.makeMeasureSpec(vertical ? params.height : params.width, MeasureSpec.EXACTLY)
          : free;
      if (vertical) {
        child.measure(childCrossSpec, childLengthSpec);
        length += child.getMeasuredHeight() + params.topMargin + params.bottomMargin;
        cross = Math.max(cross, child.getMeasuredWidth() + marginCross);
      } else {
        child.measure(childLengthSpec, childCrossSpec);
        length += child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
        cross = Math.max(cross, child.getMeasuredHeight() + marginCross);
      }
    }
    contentLength = length;
    cross += paddingCross;
    int width = resolveSize(Math.max(vertical ? cross : length, getSuggestedMinimumWidth()), widthMeasureSpec);
    int height = resolveSize(Math.max(vertical ? length : cross, getSuggestedMinimumHeight()), heightMeasureSpec);
    setMeasuredDimension(width, height);
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    boolean vertical = isVertical();
    int offset = vertical ? getPaddingTop() : getPaddingLeft();
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child.getVisibility() == GONE) {
        continue;
      }
      MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
      if (vertical) {
        int top = offset + params.topMargin;
        int left = getPaddingLeft() + params.leftMargin;
        child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        offset = top + child.getMeasuredHeight() + params.bottomMargin;
      } else {
        int left = offset + params.leftMargin;
        int top = getPaddingTop() + params.topMargin;
        child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        offset = left + child.getMeasuredWidth() + params.rightMargin;
      }
    }
    if (vertical) {
      scrollTo(0, clamp(getScrollY()));
    } else {
      scrollTo(clamp(getScrollX()), 0);
    }
  }

  @Override
  protected void dispatchDraw(android.graphics.Canvas canvas) {
    super.dispatchDraw(canvas);
    for (ItemDecoration decoration : decorations) {
      decoration.onDrawOver(canvas, this);
    }
  }

  private int clamp(int scroll) {
    int viewport = isVertical() ? getHeight() : getWidth();
    return Math.max(0, Math.min(scroll, Math.max(0, contentLength - viewport)));
  }

  @Override
  protected int computeVerticalScrollRange() {
    return isVertical() ? Math.max(contentLength, getHeight()) : super.computeVerticalScrollRange();
  }

  @Override
  protected int computeHorizontalScrollRange() {
    return isVertical() ? super.computeHorizontalScrollRange() : Math.max(contentLength, getWidth());
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    float position = isVertical() ? event.getY() : event.getX();
    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
      lastTouch = position;
      dragging = false;
    } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE
        && Math.abs(position - lastTouch) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
      dragging = true;
    }
    return dragging;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    float position = isVertical() ? event.getY() : event.getX();
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        lastTouch = position;
        return true;
      case MotionEvent.ACTION_MOVE:
        int delta = Math.round(lastTouch - position);
        lastTouch = position;
        if (isVertical()) {
          scrollTo(0, clamp(getScrollY() + delta));
        } else {
          scrollTo(clamp(getScrollX() + delta), 0);
        }
        return true;
      default:
        dragging = false;
        return true;
    }
  }

  // Scroll listeners: told of each scroll, and that dragging starts (1) and ends (0).
  public static final int SCROLL_STATE_IDLE = 0;
  public static final int SCROLL_STATE_DRAGGING = 1;
  private final List<ahl> scrollListeners = new ArrayList<>();
  private int scrollState = SCROLL_STATE_IDLE;

  public void addOnScrollListener(ahl listener) {
    scrollListeners.add(listener);
  }

  public void ao(ahl listener) {
    addOnScrollListener(listener);
  }

  public void clearOnScrollListeners() {
    scrollListeners.clear();
  }

  @Override
  protected void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
    super.onScrollChanged(left, top, oldLeft, oldTop);
    if (dragging) {
      setScrollState(SCROLL_STATE_DRAGGING);
    }
    for (ahl listener : new ArrayList<>(scrollListeners)) {
      listener.onScrolled(this, left - oldLeft, top - oldTop);
    }
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    boolean handled = super.dispatchTouchEvent(event);
    int action = event.getActionMasked();
    if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
      setScrollState(SCROLL_STATE_IDLE);
    }
    return handled;
  }

  private void setScrollState(int state) {
    if (state != scrollState) {
      scrollState = state;
      for (ahl listener : new ArrayList<>(scrollListeners)) {
        listener.onScrollStateChanged(this, state);
      }
    }
  }

  /** Places the items of a RecyclerView. */
  public abstract static class LayoutManager {
    RecyclerView recyclerView;
    int orientation = VERTICAL;
  }

  /** Draws over the items of a RecyclerView, such as dividers between them. */
  public abstract static class ItemDecoration {
    public void onDrawOver(android.graphics.Canvas canvas, RecyclerView parent) {}
  }
}
