package unnamed;

/** Hands the loaded prevalence lines to the view model's chart data; a failure is only logged. */
final class IllnessChartLoadCallback implements FutureCallback {
  final IllnessSignalDetailViewModel viewModel;
  private final ImmutableSet signalTypes;

  public IllnessChartLoadCallback(IllnessSignalDetailViewModel illnessSignalDetailViewModel, ImmutableSet signalTypes) {
    this.viewModel = illnessSignalDetailViewModel;
    this.signalTypes = signalTypes;
  }

  @Override
  public final void onSuccess(Object obj) {
    // Posted, so that the chart's observer draws on the main thread.
    this.viewModel.chartData.postValue((ImmutableList) obj);
  }

  @Override
  public final void onFailure(Throwable th) {
    ((LogBuilder) ((LogBuilder) ((LogBuilder) IllnessSignalDetailViewModel.logger.newEntry()).withCause(th)).withInjectedLogSite("com/google/android/apps/cerebra/dunlin/signals/dataviz/IllnessSignalDetailViewModel$1", "onFailure", 0, "IllnessSignalDetailViewModel.java")).log("Failed getting illness signal chart data for %s.", this.signalTypes);
  }
}
