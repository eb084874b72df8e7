/*
 * Replaces an ItemListAdapter's items with each list it receives, diffing the old list against the
 * new one before the copy.
 */
package unnamed;

import java.util.List;

public final class ItemListObserver implements Observer2 {
    private final ItemListAdapter adapter;

    public ItemListObserver(ItemListAdapter itemListAdapter) {
        this.adapter = itemListAdapter;
    }

    @Override
    public final void c(Object obj) {
        ItemListAdapter itemListAdapter = this.adapter;
        List<TaskRunEntity> list = (List) obj;
        // A null list empties items and returns before any diff is computed.
        if (list == null) {
            itemListAdapter.items.clear();
            return;
        }
        DiffResult diffResult = DiffUtil.a(new ItemDiffCallbackSource(itemListAdapter.items, list));
        itemListAdapter.items.clear();
        itemListAdapter.items.addAll(list);
        diffResult.a(itemListAdapter);
    }
}
