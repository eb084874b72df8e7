/*
 * Shows a list of passive signals in a RecyclerView. The signals from listViewModel flow through
 * PassiveSignalsLoadObserver into signalViewModel, and its items flow through
 * PassiveSignalsAdapterObserver into the adapter. Both view models come from providers built on
 * the parent activity. onCreate sets a fade and scale enter transition and starts loading, and
 * onDestroyView detaches both observers.
 */
package com.google.android.apps.cerebra.dunlin.dataviz.passivesignals;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.cerebra.dunlin.R;

import unnamed.BaseListFragment;
import android.support.v7.widget.LinearLayoutManager;
import unnamed.MaterialTransition;
import unnamed.PassiveSignalsAdapter;
import unnamed.PassiveSignalsAdapterObserver;
import unnamed.PassiveSignalsListViewModel;
import unnamed.PassiveSignalsLoadObserver;
import unnamed.SignalsListViewModel;
import unnamed.ValueRange;
import unnamed.ViewModelFactory;
import unnamed.ViewModelProvider;

public class PassiveSignalsListFragment extends BaseListFragment {
  private PassiveSignalsListViewModel signalViewModel;

  private SignalsListViewModel listViewModel;

  public ViewModelFactory viewModelFactory;

  public ViewModelFactory detailViewModelFactory;

  @Override
  public final View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.passive_signals_list_fragment, container, false);
    listViewModel =
        new ViewModelProvider(requireParentActivity(), viewModelFactory).get(SignalsListViewModel.class);
    signalViewModel =
        new ViewModelProvider(requireParentActivity(), detailViewModelFactory).get(PassiveSignalsListViewModel.class);
    PassiveSignalsAdapter adapter = new PassiveSignalsAdapter();

    // Both observers are tied to the fragment rather than to its view, which is why onDestroyView
    // removes them. Without that, each new view would add another pair.
    listViewModel.signals.observe(this, new PassiveSignalsLoadObserver(signalViewModel));
    signalViewModel.items.observe(this, new PassiveSignalsAdapterObserver(adapter));

    RecyclerView signalsRecyclerView = view.findViewById(R.id.passive_signals_list);
    view.getContext();
    signalsRecyclerView.setLayoutManager(new LinearLayoutManager());
    signalsRecyclerView.setAdapter(adapter);

    return view;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    MaterialTransition materialTransition = new MaterialTransition();
    materialTransition.setupFade();
    materialTransition.setupScale();
    // A progress range of 0 to 1 runs the fade and scale over the whole transition.
    materialTransition.progressRange = new ValueRange(0.0F, 1.0F);

    setEnterTransition(materialTransition);

    // Loading starts in onCreate, once for each fragment instance and before any view exists, so
    // the observers added later receive whatever has loaded.
    startLoading();
  }

  @Override
  public final void onDestroyView() {
    // The observers are removed before super so none of them fires while the view is being torn
    // down.
    listViewModel.signals.removeObservers(this);
    signalViewModel.items.removeObservers(this);
    super.onDestroyView();
  }
}
