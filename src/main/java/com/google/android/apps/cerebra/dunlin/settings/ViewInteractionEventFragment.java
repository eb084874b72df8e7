/*
 * Lists view interaction events read straight from the Room database instead of through a view
 * model. A query for all rows of ViewInteractionEventEntity is wrapped in a ViewInteractionLoader
 * and turned into LiveData through daoImpl.database.c. An EntryListObserver then pushes each
 * result into the RecyclerView's adapter.
 */
package com.google.android.apps.cerebra.dunlin.settings;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.cerebra.dunlin.R;
import com.google.android.apps.cerebra.dunlin.datadepot.db.DataDepotDatabase;

import unnamed.EntryListAdapter;
import unnamed.EntryListObserver;
import unnamed.ViewInteractionDaoImpl;
import unnamed.ViewInteractionDao;
import unnamed.ViewInteractionEventFragmentBase;
import unnamed.ViewInteractionLoader;
import unnamed.RoomSQLiteQuery;
import unnamed.LiveData;
import android.support.v7.widget.LinearLayoutManager;

public class ViewInteractionEventFragment extends ViewInteractionEventFragmentBase {
  public DataDepotDatabase database;

  @Override
  public final View X(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.view_interaction_event_fragment, container, false);
    C().setTitle(R.string.navigation_view_interaction_event);

    final EntryListAdapter adapterListEntry = new EntryListAdapter();
    ViewInteractionDao dao = database.viewInteractionDao();
    // Observes all view interaction events, ordered by id.
    RoomSQLiteQuery query = RoomSQLiteQuery.a("SELECT * FROM ViewInteractionEventEntity ORDER BY id ASC", 0);
    // The injected DAO must be a ViewInteractionDaoImpl; any other implementation fails here with
    // ClassCastException.
    ViewInteractionDaoImpl daoImpl = (ViewInteractionDaoImpl) dao;
    LiveData events =
        daoImpl.database.c.c(
            new String[] {"ViewInteractionEventEntity"}, new ViewInteractionLoader(daoImpl, query));
    events.b(this, new EntryListObserver(adapterListEntry));

    // There is no instanceof check here, so the layout root must be a RecyclerView.
    final RecyclerView recyclerView = (RecyclerView) view;

    view.getContext();
    recyclerView.f(new LinearLayoutManager());
    recyclerView.d(adapterListEntry);

    return view;
  }
}
