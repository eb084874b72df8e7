/*
 * On each destination change, updates the toolbar of MainActivity and then has the options menu
 * rebuilt. The title comes from the navigation_toolbar_title argument when present, else from the
 * destination label; with neither, the old text stays. Top-level destinations hide the title and
 * subtitle and call the toolbar with an id only once data has loaded. Other destinations hide both
 * header images, show the title, and show the subtitle only when the navigation_toolbar_subtitle
 * argument is given.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.cerebra.dunlin.main.MainActivity;

import java.util.Optional;

/**
 * Updates the toolbar whenever a new screen is displayed.
 */
public final class ToolbarTitleListener implements NavListener {
  private final MainActivity activity;
  private final TextView titleView;
  private final Toolbar toolbar;
  private final TextView subtitleView;
  @Override
  public final void onNavigated(NavController controller, NavDestination destination, Bundle arguments) {
    MainActivity act = activity;
    TextView title = titleView;
    Toolbar toolbar = this.toolbar;
    TextView subtitle = subtitleView;
    Optional optional = Bundles.getOptional(arguments, "navigation_toolbar_title");
    CharSequence charSequence = destination.label;
    if (optional.isPresent()) {
      title.setText((CharSequence) optional.get());
    }
    else if (charSequence != null) {
      title.setText(charSequence.toString());
    }
    boolean show;
    int i = destination.id;
    // show stays true for the two listed destination ids; for any other it becomes false when the
    // menu is not built yet or already holds the looked-up item.
    show = true;
    if (i != 2131362047 && i != 2131362012) {
      Menu menu = act.menu;
      if (menu == null || menu.findItem(2131361874) != null) {
        show = false;
      }
    }
    act.updateNavIcon(show);
    // The same top-level id set that NavVisibilityListener uses to show the bottom bar.
    if (act.appBarConfiguration.topLevelDestinationIds.contains(destination.id)) {
      if (act.dataLoaded) {
        toolbar.k(2131231092);
      }
      title.setVisibility(8);
      subtitle.setVisibility(8);
    }
    else {
      Toolbar headerToolbar = (Toolbar) act.findViewById(2131362258);
      ImageView imageView = (ImageView) headerToolbar.findViewById(2131362675);
      ImageView contributeHeaderLogo = (ImageView) headerToolbar.findViewById(2131362676);
      contributeHeaderLogo.setVisibility(8);
      imageView.setVisibility(8);
      toolbar.k(2131230992);
      title.setGravity(8388611);
      title.setVisibility(0);
      Optional optional1 = Bundles.getOptional(arguments, "navigation_toolbar_subtitle");
      if (optional1.isPresent()) {
        subtitle.setVisibility(0);
        subtitle.setText((CharSequence) optional1.get());
      }
      else {
        subtitle.setVisibility(8);
      }
    }
    Drawable navMenuDrawble = toolbar.m();
    if (navMenuDrawble != null) {
      navMenuDrawble.setTint(act.getColor(2131100074));
    }
    // Invalidating makes the activity recreate its menu, so act.menu may differ on the next
    // navigation.
    act.invalidateOptionsMenu();
  }
  public ToolbarTitleListener(MainActivity activity, TextView titleView, Toolbar toolbar, TextView subtitleView) {
    this.activity = activity;
    this.titleView = titleView;
    this.toolbar = toolbar;
    this.subtitleView = subtitleView;
  }
}
