/*
 * Sets the top and bottom scroll hints once, after the list's first global layout, and then
 * removes itself. A hint is made visible only when the list can scroll that way; it never hides
 * one.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewTreeObserver;

final class ScrollIndicatorLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final RecyclerView recyclerView;
    final View rootView;

    public ScrollIndicatorLayoutListener(RecyclerView recyclerView, View view) {
        this.recyclerView = recyclerView;
        this.rootView = view;
    }

    @Override
    public final void onGlobalLayout() {
        // Removed first so later layouts do not run it again; ScrollIndicatorListener keeps the
        // hints current while scrolling.
        this.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (this.recyclerView.canScrollVertically(1)) {
            this.rootView.findViewById(R.id.bottom_view).setVisibility(0);
        }
        if (this.recyclerView.canScrollVertically(-1)) {
            this.rootView.findViewById(R.id.top_view).setVisibility(0);
        }
        // 2 is OVER_SCROLL_NEVER, so a list that fits entirely shows no overscroll effect.
        if (!this.recyclerView.canScrollVertically(-1) && !this.recyclerView.canScrollVertically(1)) {
            this.recyclerView.setOverScrollMode(2);
        }
    }
}
