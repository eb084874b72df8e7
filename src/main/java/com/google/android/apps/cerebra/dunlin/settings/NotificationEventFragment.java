/*
 * Builds the notification event screen. It inflates the layout and, when there is a host activity
 * and the root is a RecyclerView, sets the title and fills the list. Rows come from the
 * notificationEvents LiveData of a NotificationEventLiveData view model, and a MessageListObserver
 * pushes each update into the adapter.
 */
package com.google.android.apps.cerebra.dunlin.settings;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.cerebra.dunlin.R;

import unnamed.MessageListAdapter;
import unnamed.MessageListObserver;
import unnamed.NotificationEventFragmentBase;
import unnamed.NotificationEventLiveData;
import unnamed.ViewModelFactory;
import unnamed.ViewModelProviders;
import unnamed.BaseCompatActivity;
import android.support.v7.widget.LinearLayoutManager;

public class NotificationEventFragment extends NotificationEventFragmentBase {
  public ViewModelFactory viewModelFactory;

  @Override
  public final View X(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.notification_event_fragment, container, false);

    BaseCompatActivity activity = C();
    // If either check fails, the bare inflated view is returned with no title, adapter or
    // observer.
    if (activity == null || !(view instanceof RecyclerView)) {
      return view;
    }
    activity.setTitle(R.string.navigation_notification_event);

    final MessageListAdapter adapterListEntry = new MessageListAdapter();
    ViewModelProviders.b(this, viewModelFactory)
        .a(NotificationEventLiveData.class)
        .notificationEvents
        .b(this, new MessageListObserver(adapterListEntry));

    final RecyclerView recyclerView = (RecyclerView) view;

    view.getContext();
    // A default LinearLayoutManager lays the rows out in a single vertical list.
    recyclerView.f(new LinearLayoutManager());
    recyclerView.d(adapterListEntry);

    return view;
  }


}
