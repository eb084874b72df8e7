/*
 * Shows TaskRunEntity items as plain text rows. a() reports the size of items. e() inflates
 * R.layout.list_item into a new ItemViewHolder2 without attaching it to the parent. d() writes the
 * item's toString into that holder. ItemListObserver replaces items.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class ItemListAdapter extends Adapter {
    public final List<TaskRunEntity> items = new ArrayList<>();

    @Override
    public final int a() {
        return this.items.size();
    }

    @Override
    public final void d(ViewHolder viewHolder, int i) {
        ItemViewHolder2 itemViewHolder = (ItemViewHolder2) viewHolder;
        TaskRunEntity itemAtPosition = this.items.get(i);
        itemViewHolder.text.setText(itemAtPosition.toString());
    }

    @Override
    public final ViewHolder e(ViewGroup viewGroup, int i) {
        return new ItemViewHolder2(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item, viewGroup, false));
    }
}
