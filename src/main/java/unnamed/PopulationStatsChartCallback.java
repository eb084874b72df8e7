package unnamed;

final class PopulationStatsChartCallback
  implements FutureCallback {

  final PopulationStatsViewModel viewModel;

  @Override
  public final void onFailure(Throwable th) {
    ((LogBuilder) ((LogBuilder) ((LogBuilder) PopulationStatsViewModel.logger.atSevere())
        .withCause(th))
        .withSource("com/google/android/apps/cerebra/dunlin/signals/dataviz/PopulationStatsSignalDetailViewModel$1", "onFailure", 95, "PopulationStatsSignalDetailViewModel.java"))
        .log("Failed getting population stats signal chart data.");
  }

  public PopulationStatsChartCallback(PopulationStatsViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void onSuccess(Object obj) {
    // A result that is not an ImmutableList fails this cast.
    ImmutableList result = (ImmutableList) obj;
    this.viewModel.chartData.setValue(result);
  }
}
