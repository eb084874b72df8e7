/*
 * Builds the task run screen: it inflates the layout and sets the host activity's title. When the
 * root is a RecyclerView, it shows taskRuns from a TaskRunViewModel, and an ItemListObserver
 * pushes each update into the adapter.
 */
package com.google.android.apps.cerebra.dunlin.settings;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.cerebra.dunlin.R;

import unnamed.ItemListAdapter;
import unnamed.ItemListObserver;
import unnamed.TaskRunFragmentBase;
import unnamed.TaskRunViewModel;
import unnamed.ViewModelFactory;
import unnamed.ViewModelProviders;
import android.support.v7.widget.LinearLayoutManager;

public class TaskRunFragment extends TaskRunFragmentBase {
  public ViewModelFactory viewModelFactory;

  @Override
  public final View X(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.task_run_fragment, container, false);
    // The title is set before the RecyclerView check, so it is applied even when no list is wired.
    C().setTitle(R.string.navigation_task_run_event);

    // A root of any other type is returned without an adapter or observer.
    if(!(view instanceof RecyclerView)) {
      return view;
    }

    final ItemListAdapter adapterItemsList = new ItemListAdapter();
    ViewModelProviders.b(this, viewModelFactory)
        .a(TaskRunViewModel.class)
        .taskRuns
        .b(this, new ItemListObserver(adapterItemsList));

    final RecyclerView recyclerView = (RecyclerView) view;

    view.getContext();
    recyclerView.f(new LinearLayoutManager());
    recyclerView.d(adapterItemsList);

    return view;
  }
}
