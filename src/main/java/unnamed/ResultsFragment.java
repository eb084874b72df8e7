package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.apps.cerebra.dunlin.R;

import java.time.Duration;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.concurrent.Executor;

/**
 * The developer settings' results page, a check of the app's signals. Done on either field's
 * keyboard submits: each signal of the contributing studies whose type or description contains
 * the filter text gets an entry at once, replaced when its time series over the last DAYS days
 * (to the end of today on the app's clock) is computed in the background, as a UI query: the
 * range, the granularity, the time the computation took, the share of the range's expected
 * records it returned, and the records that contain the search text.
 */
public final class ResultsFragment extends Fragment {
  private static final int DAYS = 7;
  private static final int MAX_VALUES = 20;
  // The caller code getTimeSeries logs as UI.
  private static final int UI_CALLER = 4;

  public final EntryAdapter adapter = new EntryAdapter();
  // One LiveData per listed signal; EntryConsumer observes each into the adapter.
  private final List sources = new ArrayList();
  private EditText filterView;
  private EditText searchView;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.results_fragment, container, false);
    if (C() != null) {
      C().setTitle(R.string.navigation_results);
    }
    filterView = view.findViewById(R.id.results_filter);
    filterView.setOnEditorActionListener(new FilterActionListener(this));
    searchView = view.findViewById(R.id.results_search);
    searchView.setOnEditorActionListener(new SearchActionListener2(this));
    RecyclerView list = view.findViewById(R.id.results_list);
    list.setLayoutManager(new LinearLayoutManager());
    list.setAdapter(adapter);
    return view;
  }

  /** Lists the signals that match the filter again, dropping the previous entries. */
  public final void submit() {
    String filter = filterView.getText().toString().trim().toLowerCase(Locale.US);
    String search = searchView.getText().toString().trim();
    for (Object source : sources) {
      ((LiveData) source).removeObservers(this);
    }
    sources.clear();
    adapter.entries.clear();
    adapter.notifyDataSetChanged();

    DunlinAppComponent app = (DunlinAppComponent) ((ComponentProvider) requireContext().getApplicationContext()).getGeneratedComponent();
    Executor executor = (Executor) app.executorProvider.get();
    ZonedDateTime end = ((Clock) app.clockProvider.get()).c(CachedSignal.ZONE).plusDays(1).atStartOfDay(CachedSignal.ZONE);
    ZonedDateTime start = end.minusDays(DAYS);
    for (Object study : ((StudyRegistry) app.studyRegistryProvider.get()).getContributingStudies()) {
      for (Object button : ((Question) study).getButtons()) {
        CachedSignal signal = (CachedSignal) button;
        String id = signal.getSignalType().toString();
        if (!(id + " " + signal.getDescription()).toLowerCase(Locale.US).contains(filter)) {
          continue;
        }
        LiveResult source = new LiveResult(new EntrySummary(id, Optional.of(signal.getDescription()), Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), ImmutableList.of(), MAX_VALUES));
        sources.add(source);
        executor.execute(() -> source.postValue(compute(signal, id, start, end, search)));
      }
    }
    sources.forEach(new EntryConsumer(this));
  }

  /** Computes the signal's series and times it; a failure shows as the entry's subtitle. */
  private static EntrySummary compute(CachedSignal signal, String id, ZonedDateTime start, ZonedDateTime end, String search) {
    Stopwatch stopwatch = Stopwatch.createStarted(Ticker.SYSTEM);
    try {
      TimeSeries series = signal.getTimeSeries(start, end, UI_CALLER);
      Duration executionTime = stopwatch.elapsed();
      double expected = Duration.between(start, end).toMillis() / (double) series.timeGranularity.toMillis();
      List values = new ArrayList();
      for (Object record : series.records) {
        if (String.valueOf(record).contains(search)) {
          values.add(String.valueOf(record));
        }
      }
      return new EntrySummary(id, Optional.of(signal.getDescription()), Optional.of(start), Optional.of(end), Optional.of(series.timeGranularity), Optional.of(executionTime), Optional.of(series.records.size() * 100.0 / expected), values, MAX_VALUES);
    } catch (RuntimeException e) {
      return new EntrySummary(id, Optional.of(signal.getDescription() + " failed: " + e), Optional.of(start), Optional.of(end), Optional.of(signal.getGranularity()), Optional.of(stopwatch.elapsed()), Optional.empty(), ImmutableList.of(), MAX_VALUES);
    }
  }
}
