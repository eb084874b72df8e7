/*
 * Function that ignores its argument and returns d() of the fragment's host when that host is an
 * xo, and otherwise D().j of the fragment.
 */
package unnamed;

import android.support.v4.app.Fragment;

public final class FragmentSupplier implements yi {
    public FragmentSupplier(Fragment fragment) {
        this.fragment = fragment;
    }

    final Fragment fragment;

    @Override
    public final Object a(Object obj) {
        Fragment fragment2 = fragment;
        dg host = fragment2.z;
        return host instanceof xo ? ((xo) host).d() : fragment2.D().j;
    }

}
