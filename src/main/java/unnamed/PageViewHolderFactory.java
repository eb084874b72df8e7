/*
 * Builds the holder for the study info header row; every view type gets the same header holder.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class PageViewHolderFactory extends ConsentItemAdapter {
  @Override
  public final ConsentItemViewHolder inflateViewHolder(ViewGroup parent) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    // The parent is passed for layout parameters, but the view is not attached; the recycler view
    // adds it.
    View itemView =
        inflater.inflate(R.layout.recyclerview_item_study_info_header, parent, false);
    return new ConsentItemViewHolder(itemView);
  }

  @Override
  public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return inflateViewHolder(parent);
  }
}
