package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * The Data tab's studies and cards, shared by the tab and the lists it opens (scoped to their
 * activity). Once the study registry is ready, {@link LoadFunction} reads its studies and
 * {@link LoadCallback} puts them in {@link #signals} and the cards that have data for them in
 * {@link #liveData}.
 */
public final class SignalsListViewModel extends BaseViewModel {

  public static final Logger logger =
      Logger.j("com/google/android/apps/cerebra/dunlin/dataviz/ui/SignalsListViewModel");

  public final StudyRegistry signalsRepository;
  public final ExecutorService executor;
  /** Every card the tab may show, in the order shown. */
  public final ImmutableList cards;
  /** The cards that have data for the studies, as an ImmutableList. */
  public final LiveResult liveData = new LiveResult();
  /** The registry's studies, as an ImmutableSet. */
  public final LiveResult signals = new LiveResult();

  public SignalsListViewModel(StudyRegistry signalsRepository, ExecutorService executor,
      ImmutableList cards) {
    this.signalsRepository = signalsRepository;
    this.executor = executor;
    this.cards = cards;
  }
}
