/*
 * Shows ViewInteractionEventEntity items as plain text rows. a() reports the size of items. e()
 * inflates R.layout.list_item into a new ItemViewHolder2 without attaching it to the parent. d()
 * writes the item's toString into that holder. EntryListObserver replaces items.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class EntryListAdapter extends Adapter {
    public final List<ViewInteractionEventEntity> items = new ArrayList<>();

    @Override
    public final int a() {
        return this.items.size();
    }

    @Override
    public final void d(ViewHolder viewHolder, int i) {
        ItemViewHolder2 itemViewHolder2 = (ItemViewHolder2) viewHolder;
        ViewInteractionEventEntity itemAtPosition = this.items.get(i);
        itemViewHolder2.text.setText(itemAtPosition.toString());
    }

    @Override
    public final ViewHolder e(ViewGroup viewGroup, int i) {
        return new ItemViewHolder2(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item, viewGroup, false));
    }
}
