/*
 * View holder that keeps the item view together with the presenter that item click listeners
 * report taps to.
 */
package unnamed;

import android.view.View;

final class ItemViewHolder extends ViewHolder {
	public final ItemPresenter presenter;
	public final View itemView;

	public ItemViewHolder(ItemPresenter presenter, View itemView) {
		super(itemView);
		this.presenter = presenter;
		this.itemView = itemView;
	}
}
