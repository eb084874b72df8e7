package com.google.android.apps.cerebra.dunlin.dataviz.signals;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import unnamed.FragmentClickListener;

/** The detail view about the Fitbit signal displayed in the data visualization feature. */
public final class FitbitDetailFragment extends Fragment {

  /** Creates the Fitbit detail fragment view. */
  @Override
  public final View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    View rootView = inflater.inflate(2131558510, container, false);

    TextView fitbitMoreLink = rootView.findViewById(2131362256);
    // Without LinkMovementMethod, links in this text are rendered but do not respond to taps.
    fitbitMoreLink.setMovementMethod(LinkMovementMethod.getInstance());

    View openFitbitButton = rootView.findViewById(2131362255);
    openFitbitButton.setOnClickListener(new FragmentClickListener(this, 10, null));

    return rootView;
  }


  /** Opens the Fitbit app, if installed, to its Gallery; otherwise opens its Play Store page. */
  public final void openFitbitGallery() {
    // This resolves only if an installed app handles the fitbit scheme. Otherwise startActivity
    // throws ActivityNotFoundException and the Play Store page is opened instead.
    Intent galleryIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("fitbit://gallery"));
    try {
      startActivity(galleryIntent);
    } catch (ActivityNotFoundException e) {
      Intent intentOpenAppStore = new Intent(Intent.ACTION_VIEW);
      intentOpenAppStore.setData(Uri.parse(
          "https://play.google.com/store/apps/details?id=com.fitbit.FitbitMobile"));
      // setPackage limits the intent to the Play Store app. If that app is absent, this call also
      // throws ActivityNotFoundException.
      intentOpenAppStore.setPackage("com.android.vending");
      startActivity(intentOpenAppStore);
    }
  }
}
