/*
 * Receives the result of a passive-signal load: a successful ImmutableList goes to
 * viewModel.items.f, while a failure is only logged together with its throwable.
 */
package unnamed;

final class PassiveSignalsLoadCallback implements FutureCallback {

  final PassiveSignalsListViewModel viewModel;

  @Override
  public final void a(Throwable t) {
    PassiveSignalsListViewModel.logger.b().p(t)
        .n("com/google/android/apps/cerebra/dunlin/dataviz/passivesignals/PassiveSignalsListViewModel$1",
            "onFailure", 91, "PassiveSignalsListViewModel.java")
        .r("Failed getting passive signals.");
  }

  public PassiveSignalsLoadCallback(PassiveSignalsListViewModel viewModel) {
    super();
    this.viewModel = viewModel;
  }

  @Override
  public final void b(Object result) {
    ImmutableList signals = (ImmutableList) result;
    viewModel.items.f(signals);
  }
}
