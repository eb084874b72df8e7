/*
 * Shows the documents returned by documentRepository.c() as a vertical RecyclerView list, or an
 * empty-data message when there are none. The toolbar is installed as the action bar and given the
 * documents title. Taps on the navigation layout go to a StudiesNavigationClickListener that is
 * given this activity.
 */
package com.google.android.apps.cerebra.dunlin.settings;

import android.content.ComponentName;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.cerebra.dunlin.R;

import unnamed.ConsentFormAdapter;
import unnamed.DocumentsActivityBase;
import unnamed.DocumentsActivityHolder;
import unnamed.StudiesNavigationClickListener;
import unnamed.StudyPrefs;
import unnamed.StudyRegistry;
import unnamed.ImmutableList;
import unnamed.Logger;
import unnamed.kn;
import android.support.v7.widget.LinearLayoutManager;

public final class DocumentsActivity extends DocumentsActivityBase {
  public StudyRegistry documentRepository;
  public StudyPrefs documentFormatter;

  public static final Logger logger =
      Logger.j("com/google/android/apps/cerebra/dunlin/settings/DocumentsActivity");

  /**
   * createRelative treats a class name starting with '.' as relative to the package, giving
   * com.google.android.apps.cerebra.dunlin.main.MainActivity.
   */
  public static final ComponentName mainActivityComponent =
      ComponentName.createRelative(
          "com.google.android.apps.cerebra.dunlin", ".main.MainActivity");

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.scrollable_list_fragment_container_activity);

    Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
    j(toolbar);
    kn actionBar = i();
    // i() may return null; the two action bar calls are then skipped.
    if (actionBar != null) {
      actionBar.b(true);
      actionBar.u();
    }
    ((TextView) findViewById(R.id.toolbar).findViewById(R.id.title))
        .setText(R.string.documents_title);

    RecyclerView container = findViewById(R.id.recycler_view);
    ImmutableList visibleDocuments = documentRepository.c();

    int count = visibleDocuments.size();
    // Exactly one of the list and the message is visible: with 0 documents the list is GONE and
    // the message VISIBLE, and with 3 it is the reverse.
    findViewById(R.id.recycler_view).setVisibility((count == 0) ? View.GONE : View.VISIBLE);
    findViewById(R.id.empty_data_message_text_view).setVisibility((count > 0) ? View.GONE : View.VISIBLE);

    // The adapter gets the same list that was counted, so the visibility set above matches what it
    // shows.
    ConsentFormAdapter adapter =
        new ConsentFormAdapter(visibleDocuments, documentFormatter, new DocumentsActivityHolder(this));
    container.d(adapter);

    LinearLayoutManager linearLayoutManager = new LinearLayoutManager();
    linearLayoutManager.E(RecyclerView.VERTICAL);
    container.f(linearLayoutManager);
    findViewById(R.id.navigation_layout).setOnClickListener(new StudiesNavigationClickListener(this));
  }
}
