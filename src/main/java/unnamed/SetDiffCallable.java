package unnamed;

import java.util.function.Function;
import java.util.stream.Collectors;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

/**
 * Builds an immutable map from population names once both name sets are done. Elements of a
 * SetDifferenceView over the previous and current sets get values from MarkRemovedFunction. Each
 * name in the current set then gets a value from MarkAddedFunction. PopulationLoader runs it after
 * both futures complete.
 */
final class SetDiffCallable implements Callable {
  private final ListenableFuture currentFuture;
  
  private final ListenableFuture previousFuture;

  @Override
  public final Object call() throws InterruptedException, ExecutionException {
    ListenableFuture current = this.currentFuture;
    ListenableFuture previous = this.previousFuture;
    // get blocks until the future completes and wraps the future's failure in ExecutionException.
    // Inside combineAll both futures are already done.
    Set currentSet = (Set) current.get();
    Set previousSet = (Set) previous.get();
    // A null set fails here, with the labels "set1" for previous and "set2" for current.
    Preconditions.checkNotNullNamed(previousSet, "set1");
    Preconditions.checkNotNullNamed(currentSet, "set2");
    SetDifferenceView setDifferenceView = new SetDifferenceView(previousSet, currentSet);
    ImmutableMap.Builder builder = ImmutableMap.f();
    builder.putAll((Map) setDifferenceView.stream().collect(Collectors.toMap(Function.identity(), MarkRemovedFunction.instance)));
    // The current names are added after the view's entries.
    builder.putAll((Map) currentSet.stream().collect(Collectors.toMap(Function.identity(), MarkAddedFunction.instance)));
    return builder.build();
  }

  public SetDiffCallable(ListenableFuture currentFuture, ListenableFuture previousFuture) {
    this.currentFuture = currentFuture;
    this.previousFuture = previousFuture;
  }
}
