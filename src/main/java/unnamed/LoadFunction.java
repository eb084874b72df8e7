package unnamed;

/** Once the study registry is ready, reads its studies as an ImmutableSet. */
public final class LoadFunction implements AsyncFunction {
  private final SignalsListViewModel viewModel;

  public LoadFunction(SignalsListViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final ListenableFuture apply(Object ready) {
    return Futures.immediateFuture(ImmutableSet.copyOf(viewModel.signalsRepository.getStudies()));
  }
}
