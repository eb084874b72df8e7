package unnamed;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the support library's RecyclerView.Adapter: the items a RecyclerView shows, how
 * many there are, the view type of each, the view holder made for a type and how an item is bound
 * to it; it tells the RecyclerViews that show it of each change. Versions of the callers name the
 * methods getItemCount, onCreateViewHolder, onBindViewHolder and notifyDataSetChanged, or a(),
 * e(), d() and n(); a subclass overrides one name of each pair and the other answers the same.
 */
public abstract class Adapter {
  public final DataObservable observable = new DataObservable();

  public int getItemCount() {
    return a();
  }

  public int a() {
    return getItemCount();
  }

  public int getItemViewType(int position) {
    return 0;
  }

  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return e(parent, viewType);
  }

  public ViewHolder e(ViewGroup parent, int viewType) {
    return onCreateViewHolder(parent, viewType);
  }

  public void onBindViewHolder(ViewHolder holder, int position) {
    d(holder, position);
  }

  public void d(ViewHolder holder, int position) {
    onBindViewHolder(holder, position);
  }

  public void registerAdapterDataObserver(DataObserver observer) {
    observable.observers.add(observer);
  }

  public void unregisterAdapterDataObserver(DataObserver observer) {
    observable.observers.remove(observer);
  }

  /** Every item may have changed: the whole list is made again. */
  public final void notifyDataSetChanged() {
    observable.notifyChanged();
  }

  public final void n() {
    notifyDataSetChanged();
  }

  public final void notifyItemInserted(int position) {
    observable.notifyItemRangeInserted(position, 1);
  }

  public final void notifyItemChanged(int position) {
    observable.notifyItemRangeChanged(position, 1);
  }

  /** Told of the changes of an adapter's items, positions as they are when each change is told. */
  public abstract static class DataObserver {
    public void onChanged() {}

    public void onItemRangeInserted(int positionStart, int itemCount) {}

    public void onItemRangeRemoved(int positionStart, int itemCount) {}

    public void onItemRangeChanged(int positionStart, int itemCount) {}

    public void onItemMoved(int fromPosition, int toPosition) {}
  }

  /** The observers of one adapter, each told of every change. */
  public static final class DataObservable {
    final List<DataObserver> observers = new ArrayList<>();

    public void notifyChanged() {
      for (DataObserver observer : new ArrayList<>(observers)) {
        observer.onChanged();
      }
    }

    public void notifyItemRangeInserted(int positionStart, int itemCount) {
      for (DataObserver observer : new ArrayList<>(observers)) {
        observer.onItemRangeInserted(positionStart, itemCount);
      }
    }

    public void notifyItemRangeRemoved(int positionStart, int itemCount) {
      for (DataObserver observer : new ArrayList<>(observers)) {
        observer.onItemRangeRemoved(positionStart, itemCount);
      }
    }

    public void notifyItemRangeChanged(int positionStart, int itemCount) {
      for (DataObserver observer : new ArrayList<>(observers)) {
        observer.onItemRangeChanged(positionStart, itemCount);
      }
    }

    public void notifyItemMoved(int fromPosition, int toPosition) {
      for (DataObserver observer : new ArrayList<>(observers)) {
        observer.onItemMoved(fromPosition, toPosition);
      }
    }
  }

  /** The stable id of the item at a position (getItemId, second name i); the position itself by default. */
  public long getItemId(int position) {
    return position;
  }

  public long i(int position) {
    return getItemId(position);
  }

  /** Marks the first count items changed (notifyItemRangeChanged(0, count)). */
  public final void notifyItemsChanged(int count) {
    observable.notifyItemRangeChanged(0, count);
  }

  public final void q(int count) {
    notifyItemsChanged(count);
  }
}
