/*
 * Each click finds the drawer layout by id in the MainActivity given at construction and opens it.
 */
package unnamed;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.apps.cerebra.dunlin.R;
import com.google.android.apps.cerebra.dunlin.main.MainActivity;

/**
 * Opens the navigation drawer when the toolbar's menu button is tapped.
 */
public final class PrimaryActionListener implements View.OnClickListener {
  private final MainActivity activity;

  public PrimaryActionListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // The lookup runs on every click, so the layout only needs to exist once clicks arrive.
    DrawerLayout drawerLayout = activity.findViewById(R.id.drawer_layout);
    drawerLayout.open();
  }
}
