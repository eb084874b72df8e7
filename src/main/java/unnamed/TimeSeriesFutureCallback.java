/*
 * Takes the loaded map from data type to chart lines and posts the two entries to the view model's
 * chart data.
 */
package unnamed;

/** Hands the loaded lines of each data type to its chart; a failure is only logged. */
final class TimeSeriesFutureCallback implements FutureCallback {
  private final TimeSeriesViewModel viewModel;

  TimeSeriesFutureCallback(TimeSeriesViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void onSuccess(Object result) {
    ImmutableMap lines = (ImmutableMap) result;
    // Nothing is posted unless temperature is present. When it is, humidity is posted too, as
    // whatever get returns for a missing key.
    if (lines.containsKey(IliSignalType.TEMPERATURE)) {
      viewModel.primaryData.postValue(lines.get(IliSignalType.TEMPERATURE));
      viewModel.secondaryData.postValue(lines.get(IliSignalType.SPECIFIC_HUMIDITY));
    }
  }

  @Override
  public final void onFailure(Throwable t) {
    TimeSeriesViewModel.logger.c().p(t)
        .n("com/google/android/apps/cerebra/dunlin/signals/dataviz/TimeSeriesViewModel", "onFailure", 0, "TimeSeriesViewModel.java")
        .r("Failed getting weather chart data.");
  }
}
