/*
 * For each LiveData it receives, observes it with the fragment as lifecycle owner and routes every
 * emitted entry to an EntryAddCallback on the fragment's shared adapter.
 */
package unnamed;

import java.util.function.Consumer;

final class EntryConsumer implements Consumer {
  private final ResultsFragment owner;

  @Override
  public final void accept(Object object) {
    ResultsFragment resultsFragment = this.owner;
    LiveData liveData = (LiveData)object;
    EntryAdapter entryAdapter = resultsFragment.adapter;
    liveData.observe(resultsFragment, new EntryAddCallback(entryAdapter));
  }

  public EntryConsumer(ResultsFragment resultsFragment) {
    this.owner = resultsFragment;
  }

  public final Consumer andThen(Consumer consumer) {
    return Consumer.super.andThen(consumer);
  }

}
