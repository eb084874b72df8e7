/*
 * Shows a list of previously taken surveys in a RecyclerView. The signals from listViewModel flow
 * through SurveyListViewModelObserver into surveyViewModel, and its items flow through
 * SurveyAdapterObserver into the adapter. onStart and onStop time each visible period and record
 * it as a duration with no category. onCreate sets a fade and scale enter transition and starts
 * loading, and onDestroyView detaches both observers.
 */
package com.google.android.apps.cerebra.dunlin.dataviz.survey;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.cerebra.dunlin.R;

import java.time.Duration;

import java.util.concurrent.TimeUnit;

import unnamed.AbstractEventLogger;
import unnamed.BaseSurveyListFragment;
import unnamed.Stopwatch;
import android.support.v7.widget.LinearLayoutManager;
import unnamed.MaterialTransition;
import unnamed.SignalsListViewModel;
import unnamed.SurveyAdapterObserver;
import unnamed.SurveyListViewModel;
import unnamed.SurveyListViewModelObserver;
import unnamed.SurveysAdapter;
import unnamed.Ticker;
import unnamed.ValueRange;
import unnamed.ViewModelFactory;
import unnamed.ViewModelProvider;

/** Fragment for showing a list of previously taken surveys */
public class SurveyListFragment extends BaseSurveyListFragment {

  private SurveyListViewModel surveyViewModel;

  private SignalsListViewModel listViewModel;

  public ViewModelFactory viewModelFactory;

  public ViewModelFactory detailViewModelFactory;

  public AbstractEventLogger metrics;

  private Stopwatch stopwatch;

  @Override
  public final View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.survey_list_fragment, container, false);
    // Both view models come from providers built on the parent activity, with separate factories
    // for the list model and the survey model.
    listViewModel =
        new ViewModelProvider(requireParentActivity(), viewModelFactory).get(SignalsListViewModel.class);
    surveyViewModel =
        new ViewModelProvider(requireParentActivity(), detailViewModelFactory).get(SurveyListViewModel.class);
    SurveysAdapter adapter = new SurveysAdapter();

    // These observers are tied to the fragment rather than its view, so onDestroyView must remove
    // them, or each new view would add another pair.
    listViewModel.signals.observe(this, new SurveyListViewModelObserver(surveyViewModel));
    surveyViewModel.items.observe(this, new SurveyAdapterObserver(adapter));

    RecyclerView signalsRecyclerView = view.findViewById(R.id.survey_list);
    view.getContext();
    signalsRecyclerView.setLayoutManager(new LinearLayoutManager());
    signalsRecyclerView.setAdapter(adapter);

    return view;
  }

  @Override
  public final void onStart() {
    super.onStart();
    // A new stopwatch is started on every onStart, so each visible period is timed separately.
    stopwatch = Stopwatch.createStarted(Ticker.SYSTEM);
  }

  @Override
  public final void onStop() {
    // The stopwatch is stopped before super.onStop and then read, so the recorded time covers only
    // the visible period. For example, 800 ms on screen is recorded as an 800 ms Duration.
    stopwatch.stop();
    super.onStop();
    metrics.recordDuration(Duration.ofNanos(stopwatch.elapsed(TimeUnit.NANOSECONDS)));
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    MaterialTransition materialTransition = new MaterialTransition();
    materialTransition.setupFade();
    materialTransition.setupScale();
    materialTransition.progressRange = new ValueRange(0.0F, 1.0F);

    setEnterTransition(materialTransition);

    // Loading starts once for each fragment instance in onCreate, before the view and its
    // observers exist.
    startLoading();
  }

  @Override
  public final void onDestroyView() {
    // The observers are removed before super so neither one fires while the view is being torn
    // down.
    listViewModel.signals.removeObservers(this);
    surveyViewModel.items.removeObservers(this);
    super.onDestroyView();
  }
}
