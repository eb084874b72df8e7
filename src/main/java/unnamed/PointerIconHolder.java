/*
 * Wraps a system pointer icon, looked up from a Context, in a holder that can be made only through
 * create.
 */
package unnamed;

import android.content.Context;
import android.view.PointerIcon;

public final class PointerIconHolder {
    // 1002 is the system's hand pointer icon.
    public static PointerIconHolder create(Context context) {
        return new PointerIconHolder(PointerIcon.getSystemIcon(context, 1002));
    }

    private PointerIconHolder(Object icon) {
        this.icon = icon;
    }

    /**
     * Typed as Object, so users must cast it back to PointerIcon.
     */
    public final Object icon;
}
