/*
 * ViewCleanup for a Fragment: if ar() returns a view, as(null) is called and that view's animation
 * is cleared; at(null) is then called in every case.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.view.View;

final class FragmentViewCleaner implements ViewCleanup {
    final Fragment fragment;

    public FragmentViewCleaner(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void clearView() {
        if (fragment.ar() != null) {
            View view = fragment.ar();
            fragment.as(null);
            view.clearAnimation();
        }
        fragment.at(null);
    }
}
