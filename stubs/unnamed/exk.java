package unnamed;

/**
 * Stand-in for AndroidX's ViewPager2.OnPageChangeCallback: told when the pager's scroll state
 * changes (a), when a page is selected (b) and when the pages scroll (c). Each does nothing unless
 * overridden; other versions of the callers override them under their readable names
 * (onPageScrollStateChanged, onPageSelected, onPageScrolled), which a, b and c call.
 */
public abstract class exk {
  public void a(int state) {
    onPageScrollStateChanged(state);
  }

  public void b(int position) {
    onPageSelected(position);
  }

  public void c(int position, float positionOffset, int positionOffsetPixels) {
    onPageScrolled(position, positionOffset, positionOffsetPixels);
  }

  public void onPageScrollStateChanged(int state) {}

  public void onPageSelected(int position) {}

  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
}
