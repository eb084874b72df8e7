/*
 * Click listener bound to one view holder and one account item; a tap passes that item to the
 * holder's presenter through onItemClicked.
 */
package unnamed;

import android.view.View;

/**
 * Tells the presenter when the item has been tapped.
 */
final class ItemClickListener implements View.OnClickListener {
	private final ItemViewHolder holder;
	private final AccountInfo item;

	@Override
	public final void onClick(View view) {
		ItemViewHolder holder = this.holder;
		AccountInfo item = this.item;
		holder.presenter.onItemClicked(item);
	}

	public ItemClickListener(ItemViewHolder holder, AccountInfo item) {
		this.holder = holder;
		this.item = item;
	}
}
