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

  public int a() {
    return getCount();
  }

  public Fragment b(int position) {
    return getItem(position);
  }

  // The page count and page fragment under the names other versions of the callers override; a
  // subclass overrides one name of each pair.
  public int getCount() {
    return a();
  }

  public Fragment getItem(int position) {
    return b(position);
  }
}
