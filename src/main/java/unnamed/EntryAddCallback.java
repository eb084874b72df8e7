/*
 * Merges each incoming EntrySummary into the adapter's list by replacing any entry with the same
 * id, then re-sorts the list and dispatches the change through a DiffUtil pass.
 */
package unnamed;


import java.util.ArrayList;

 final class EntryAddCallback implements Observer2 {
  private final EntryAdapter adapter;

  @Override
  public final void onEntryAdded(Object object) {
    EntryAdapter entryAdapter = this.adapter;
    EntrySummary entrySummary = (EntrySummary)object;
    // The snapshot is taken before the mutation, because diffing against the live list would
    // compare it with itself.
    ArrayList oldList = new ArrayList(entryAdapter.entries);
    entryAdapter.entries.removeIf(new EntryIdPredicate(entrySummary));
    entryAdapter.entries.add(entrySummary);
    entryAdapter.entries.sort(EntryComparator.INSTANCE);
    DiffUtil.calculateDiff(new EntryDiffCallback(oldList, entryAdapter.entries)).dispatchUpdatesTo(entryAdapter);
  }

  public EntryAddCallback(EntryAdapter entryAdapter) {
    this.adapter = entryAdapter;
  }
}
