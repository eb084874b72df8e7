/*
 * Inflates a static detail view and sets its body text from the quest_detail_body string resource.
 * It also gives one button a FragmentClickListener built with this fragment and 11.
 */
package com.google.android.apps.cerebra.dunlin.dataviz.signals;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import unnamed.FragmentClickListener;
import unnamed.Navigator;
import unnamed.QuestDetailFragmentBase;

/** The detail view about the Quest signal displayed in the data visualization feature. */
public class QuestDetailFragment extends QuestDetailFragmentBase {
  /**
   * Public and not assigned in this class.
   */
  public Navigator navigator;

  @Override
  public final View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    View rootView = inflater.inflate(2131558643, container, false);

    TextView questBody = rootView.findViewById(2131362614);
    questBody.setText(R.string.quest_detail_body);

    View homeButton = rootView.findViewById(2131362618);
    // The listener is given this fragment, so its handler can call back into it.
    homeButton.setOnClickListener(new FragmentClickListener(this, 11, null));

    return rootView;
  }
}
