package unnamed;

/** Hands the Data tab's studies (an ImmutableSet) to the survey list's view model. */
public final class SurveyListViewModelObserver implements Observer2 {
  private final SurveyListViewModel viewModel;

  public SurveyListViewModelObserver(SurveyListViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void onChanged(Object studies) {
    viewModel.load((ImmutableSet) studies);
  }
}
