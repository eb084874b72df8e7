/*
 * Mutable pair of a support Fragment and a FrameLayout. The no-argument constructor leaves both
 * fields null.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.widget.FrameLayout;

public final class FragmentHolder {
   public Fragment fragment;
   public FrameLayout layout;

   public FragmentHolder() {
   }

   public FragmentHolder(Fragment fragment, FrameLayout layout) {
      this.fragment = fragment;
      this.layout = layout;
   }
}
