/*
 * Shared stateless reselection listener for the bottom navigation; callers use INSTANCE because
 * the constructor is private.
 */
package unnamed;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class DefaultInstance implements BottomNavigationView.ItemReselectedListener {
  public static final DefaultInstance INSTANCE = new DefaultInstance();
  private DefaultInstance() {
  }
  /** Tapping the tab already selected does nothing. */
  @Override
  public final void onNavigationItemReselected(MenuItem item) {
  }
}
