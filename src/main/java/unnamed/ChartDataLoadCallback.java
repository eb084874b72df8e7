/*
 * Receives the outcome of the activity chart's background load. On success it puts the lines into
 * the view model's chartData. On failure it logs the cause, and chartData keeps its previous
 * value.
 */
package unnamed;

final class ChartDataLoadCallback implements FutureCallback {
  final ActivitySignalDetailViewModel viewModel;

  @Override
  public final void onFailure(Throwable th) {
    ((LogBuilder) ((LogBuilder) ((LogBuilder) ActivitySignalDetailViewModel.logger.newEntry()).withCause(th)).withInjectedLogSite("com/google/android/apps/cerebra/dunlin/signals/dataviz/ActivitySignalDetailViewModel$1", "onFailure", 128, "ActivitySignalDetailViewModel.java")).log("Failed getting activity signal chart data.");
  }

  public ChartDataLoadCallback(ActivitySignalDetailViewModel activitySignalDetailViewModel) {
    this.viewModel = activitySignalDetailViewModel;
  }

  @Override
  public final void onSuccess(Object obj) {
    // The future's result is the ImmutableList built by ActivityBreakdownCallable.
    ImmutableList lines = (ImmutableList) obj;
    this.viewModel.chartData.setValue(lines);
  }
}
