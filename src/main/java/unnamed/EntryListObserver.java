/*
 * Replaces an EntryListAdapter's items with each list it receives and passes the computed
 * DiffResult to the adapter.
 */
package unnamed;

import java.util.List;

public final class EntryListObserver implements Observer2 {
    private final EntryListAdapter adapter;

    public EntryListObserver(EntryListAdapter entryListAdapter) {
        this.adapter = entryListAdapter;
    }

    @Override
    public final void c(Object obj) {
        EntryListAdapter entryListAdapter = this.adapter;
        List<ViewInteractionEventEntity> list = (List) obj;
        // The callback holds the adapter's own items list, not a copy, so the diff must be
        // computed before that list is cleared.
        DiffResult diffResult = DiffUtil.a(new ItemDiffCallback(entryListAdapter.items, list));
        entryListAdapter.items.clear();
        entryListAdapter.items.addAll(list);
        diffResult.a(entryListAdapter);
    }
}
