package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Stand-in for the support library's RecyclerView.ViewHolder: the view of one item and where the
 * item stands in the list. Versions of the callers read the view as itemView or a, and the
 * position as getAdapterPosition() or d().
 */
public class ViewHolder {
  public final View itemView;
  public final View a;

  private RecyclerView owner;
  private int itemViewType;

  public ViewHolder(View itemView) {
    if (itemView == null) {
      throw new IllegalArgumentException("itemView may not be null");
    }
    this.itemView = itemView;
    this.a = itemView;
  }

  /** The position of this holder's item in its RecyclerView, or NO_POSITION when not shown. */
  public final int getAdapterPosition() {
    return owner == null ? RecyclerView.NO_POSITION : owner.positionOf(this);
  }

  public final int d() {
    return getAdapterPosition();
  }

  public final int getItemViewType() {
    return itemViewType;
  }

  /** Called by the RecyclerView that shows this holder (null when it stops showing it). */
  public final void attach(RecyclerView owner, int itemViewType) {
    this.owner = owner;
    this.itemViewType = itemViewType;
  }

  /** The adapter position under its older name. */
  public final int getPosition() {
    return getAdapterPosition();
  }
}
