/*
 * Replaces the adapter's items whenever a new ImmutableList arrives, diffing it against the old
 * list first.
 */
package unnamed;

public final class PassiveSignalsAdapterObserver implements Observer2 {

  private final PassiveSignalsAdapter adapter;

  @Override
  public final void c(Object signals) {
    PassiveSignalsAdapter adapter = this.adapter;
    ImmutableList items = (ImmutableList) signals;
    // The diff must be built before items is replaced, because the callback reads adapter.items as
    // the old list.
    DiffResult diffResult = DiffUtil.a(new PassiveSignalsDiffCallback(adapter, items));
    adapter.items = items;
    diffResult.a(adapter);
  }

  public PassiveSignalsAdapterObserver(PassiveSignalsAdapter adapter) {
    super();
    this.adapter = adapter;
  }
}
