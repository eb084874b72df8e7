package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.dunlin.main.MainActivity;

/**
 * Goes up one destination when the toolbar's back button is tapped.
 */
public final class SecondaryActionListener implements View.OnClickListener {
  private final MainActivity activity;

  public SecondaryActionListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    activity.navController.navigateUp();
  }
}
