/*
 * Finds a view by id and reports whether it is shown.
 */
package unnamed;

import android.view.View;

public abstract class ViewHost {
    public abstract View findViewById(int view);

    public abstract boolean isShown();
}
