package unnamed;

/** Shows the rows (an ImmutableList of SurveysAdapter.Row) in the adapter. */
public final class SurveyAdapterObserver implements Observer2 {
  private final SurveysAdapter adapter;

  public SurveyAdapterObserver(SurveysAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onChanged(Object rows) {
    adapter.setRows((ImmutableList) rows);
  }
}
