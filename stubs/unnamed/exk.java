package unnamed;

/**
 * Stand-in for AndroidX's ViewPager2.OnPageChangeCallback: told when the pager's scroll state
 * changes (a), when a page is selected (b) and when the pages scroll (c). Each does nothing unless
 * overridden.
 */
public abstract class exk {
  public void a(int state) {}

  public void b(int position) {}

  public void c(int position, float positionOffset, int positionOffsetPixels) {}
}
