package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds every card to the loaded studies and publishes the studies and the cards that have data
 * for them; a failed load is only logged and leaves what was shown.
 */
public final class LoadCallback implements FutureCallback {
  private final SignalsListViewModel viewModel;

  public LoadCallback(SignalsListViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void onSuccess(Object result) {
    ImmutableSet studies = (ImmutableSet) result;
    List shown = new ArrayList();
    for (Object card : viewModel.cards) {
      ObservableCardModel model = (ObservableCardModel) card;
      model.bind(studies);
      if (model.hasData()) {
        shown.add(model);
      }
    }
    viewModel.signals.postValue(studies);
    viewModel.liveData.postValue(ImmutableList.copyOf(shown));
  }

  @Override
  public final void onFailure(Throwable t) {
    SignalsListViewModel.logger.b().p(t)
        .n("com/google/android/apps/cerebra/dunlin/dataviz/ui/SignalsListViewModel",
            "onFailure", 0, "SignalsListViewModel.java")
        .r("Failed to load the studies' signals.");
  }
}
