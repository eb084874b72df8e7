/*
 * Builds a grid of data-visualization cards from an activity-scoped SignalsListViewModel, reloads
 * the signals each time the fragment starts, and logs how long it stayed visible. onAttach checks
 * the host, onCreateView wires the adapter, observer and settings chip, onStart queues the reload
 * and starts a stopwatch, onStop records the elapsed time, and onDestroyView undoes the view
 * wiring. The stopwatch started in onStart must exist before onStop runs.
 */
package com.google.android.apps.cerebra.dunlin.dataviz.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.cerebra.dunlin.R;
import com.google.android.material.chip.Chip;

import java.time.Duration;

import java.util.concurrent.TimeUnit;

import unnamed.AbstractEventLogger;
import unnamed.DataVizFragmentBase;
import unnamed.DataVizClickListener;
import unnamed.DataVizObserver;
import unnamed.DataVizCardAdapter;
import unnamed.Futures;
import unnamed.LoadCallback;
import unnamed.LoadFunction;
import unnamed.NavController;
import unnamed.NavControllerLookup;
import unnamed.Refreshable;
import unnamed.SignalsListViewModel;
import unnamed.StudyRegistry;
import unnamed.Stopwatch;
import unnamed.Ticker;
import unnamed.DataVizSpanSizeLookup;
import unnamed.ViewModelFactory;
import unnamed.ViewModelProvider;

/** A fragment that shows data visualizations in a list. */
public class DataVizFragment extends DataVizFragmentBase {
  public View rootView;
  /**
   * Looked up from the container view; it stays null when no container is passed, and the card
   * adapter then gets a null nav controller.
   */
  private NavController binding;
  private SignalsListViewModel viewModel;

  /**
   * Set in onAttach from the host context, which must implement Refreshable.
   */
  public Refreshable navigationListener;

  public StudyRegistry dataVizLogger;
  public AbstractEventLogger perfLogger;
  public ViewModelFactory viewModelFactory;

  /* Measures how long the fragment is shown. */
  private Stopwatch stopwatch;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.data_viz_fragment, container, false);
    if (container != null) {
      binding = NavControllerLookup.find(container);
    }

    // Scoped to the activity, so the view model and its data outlive this fragment's view and are
    // shared with other fragments of the same activity.
    viewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(SignalsListViewModel.class);

    // Observe the view model's data.
    DataVizCardAdapter cardAdapter = new DataVizCardAdapter();
    cardAdapter.navController = binding;

    // The fragment is the lifecycle owner; onDestroyView removes this observer again, so a
    // recreated view does not leave an earlier observer registered.
    viewModel.liveData.observe(this, new DataVizObserver(this, cardAdapter));

    // Setup recycler view
    if (rootView != null) {
      RecyclerView recycler = rootView.findViewById(R.id.list);
      rootView.getContext();
      // Give the viz content recyclerview a layout manager to handle scrolling & layout.
      GridLayoutManager layoutManager = new GridLayoutManager();
      // The lookup reads the adapter, so each card can take its own number of grid columns.
      layoutManager.spanSizeLookup = new DataVizSpanSizeLookup(cardAdapter);
      recycler.setLayoutManager(layoutManager);
      // Attach the adapter.
      recycler.setAdapter(cardAdapter);

    }
    // Configure the Data Viz Settings chip.
    Chip chip = rootView.findViewById(R.id.data_viz_settings_chip);
    chip.setOnClickListener(new DataVizClickListener(this));

    return rootView;
  }

  /**
   * Reads the pending signals, passes them through LoadFunction and hands the outcome to
   * LoadCallback, both on the view model's executor, so the list is refreshed each time the
   * fragment starts.
   */
  @Override
  public final void onStart() {
    // Refresh the signals list.
    Futures.addCallback(
        Futures.transformAsync(
            Futures.from(viewModel.signalsRepository.pendingSignals),
            new LoadFunction(viewModel),
            viewModel.executor),
        new LoadCallback(viewModel),
        viewModel.executor);
    super.onStart();

    // Timing begins only after the reload is queued and the superclass has started.
    stopwatch = Stopwatch.createStarted(Ticker.SYSTEM);

  }

  @Override
  public final void onStop() {
    stopwatch.stop();
    super.onStop();
    // Records the visible span in nanoseconds; a fragment shown for 2.5 seconds logs a Duration of
    // 2,500,000,000 ns under the name DataVizFragment.
    perfLogger.recordTimedEvent("DataVizFragment", null, Duration.ofNanos(stopwatch.elapsed(TimeUnit.NANOSECONDS)));
  }
  
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);

    if (context instanceof Refreshable) {
      navigationListener = (Refreshable) context;
    } else {
      // A host that does not implement Refreshable makes attachment fail immediately.
      throw new ClassCastException(context + " must implement OnBottomNavPageSelectedListener");
    }
  }

  @Override
  public final void onDestroyView() {
    viewModel.liveData.removeObservers(this);
    if (rootView != null) {
      RecyclerView rv = rootView.findViewById(R.id.list);
      // Clearing the adapter here and rootView below drops references to the destroyed view
      // hierarchy; onCreateView builds fresh ones next time.
      rv.setAdapter(null);
    }
    rootView = null;
    super.onDestroyView();
  }


}
