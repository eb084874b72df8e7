/*
 * Supplies the two OOBE page fragments by index, each built through OobePageFragment.newInstance
 * with its own title and body strings.
 */
package unnamed;

import android.support.v4.app.Fragment;

public final class OobePagerAdapter extends ant {

  public OobePagerAdapter(BaseCompatActivity parentActivity) {
    super(parentActivity);
  }

  @Override
  public final Fragment getItem(int i) {
    switch (i) {
      case 0:
        return OobePageFragment.newInstance(R.string.oobe_blurb1_title, R.string.oobe_blurb1_body);
      case 1:
        return OobePageFragment.newInstance(
            R.string.oobe_blurb2_title_v2, R.string.oobe_blurb2_body_v2);
      default:
        throw new IllegalArgumentException("Invalid page index");
    }
  }

  @Override
  public final int getCount() {
    // Must match the cases in getItem, since any other index throws IllegalArgumentException.
    return 2;
  }
}
