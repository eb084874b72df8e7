package unnamed;

import android.support.v4.app.Fragment;

/**
 * Stand-in for AndroidX's FragmentStateAdapter: the pages of a ViewPager2 as fragments of one
 * activity. a() is the number of pages (getItemCount) and b() makes the fragment of a page
 * (createFragment); the pager adds each page's fragment through the activity's FragmentHost.
 */
public abstract class ant {
  private final FragmentHost fragmentHost;

  public ant(BaseCompatActivity activity) {
    this.fragmentHost = activity.getSupportFragmentManager();
  }

  /** The host that the pages' fragments are added to. */
  public FragmentHost getFragmentHost() {
    return fragmentHost;
  }

  public abstract int a();

  public abstract Fragment b(int position);
}
