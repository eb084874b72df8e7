/*
 * For each new set of studies, passes a fresh PassiveSignalsListCallable and the view model's
 * executor to Futures.f, then gives that result and a PassiveSignalsLoadCallback to Futures.p on
 * the same executor.
 */
package unnamed;

public final class PassiveSignalsLoadObserver implements Observer2 {

  private final PassiveSignalsListViewModel viewModel;

  @Override
  public final void c(Object studies) {
    PassiveSignalsListViewModel viewModel = this.viewModel;
    ImmutableSet surveys = (ImmutableSet) studies;
    Futures.p(Futures.f(new PassiveSignalsListCallable(viewModel, surveys), viewModel.executor),
        new PassiveSignalsLoadCallback(viewModel), viewModel.executor);
  }

  public PassiveSignalsLoadObserver(PassiveSignalsListViewModel viewModel) {
    super();
    this.viewModel = viewModel;
  }
}
