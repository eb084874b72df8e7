/*
 * A dx whose f passes both lists, a, b and the constant 1 on to c.A and returns its result.
 */
package unnamed;

import android.support.v4.app.Fragment;

import java.util.ArrayList;

final class dy implements dx {
    final dz c;
    final String a;
    final int b;

    public dy(final dz manager, final String a, final int b) {
        this.c = manager;
        this.a = a;
        this.b = b;
    }

    @Override
    public final boolean f(final ArrayList records, final ArrayList isPop) {
        Fragment fragment = c.n;
        if (fragment != null) {
            // Returns false without calling A only when c.n is non-null, b is negative, a is null,
            // and f() on that fragment's J() is true.
            if (b < 0 && a == null) {
                if (fragment.J().f()) {
                    return false;
                }
            }
        }
        return c.A(records, isPop, a, b, 1);
    }
}
