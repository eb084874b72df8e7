/*
 * Diff callback that treats the adapter's current items as the old list and compares them with a
 * new list; both checks use PassiveSignalsListItem.equals.
 */
package unnamed;

final class PassiveSignalsDiffCallback extends DiffCallback {

  final PassiveSignalsAdapter adapter;
  final ImmutableList newItems;

  @Override
  public final int a() {
    return adapter.items.size();
  }

  @Override
  public final int b() {
    return newItems.size();
  }

  @Override
  public final boolean c(int oldItemPosition, int newItemPosition) {
    // Identity uses full equality, so an item whose duration changed counts as a different item
    // rather than an updated one.
    return d(oldItemPosition, newItemPosition);
  }

  @Override
  public final boolean d(int oldItemPosition, int newItemPosition) {
    PassiveSignalsListItem oldItem = (PassiveSignalsListItem) this.adapter.items.get(oldItemPosition);
    return oldItem.equals(this.newItems.get(newItemPosition));
  }

  public PassiveSignalsDiffCallback(PassiveSignalsAdapter adapter, ImmutableList newItems) {
    super();
    this.adapter = adapter;
    this.newItems = newItems;
  }
}
