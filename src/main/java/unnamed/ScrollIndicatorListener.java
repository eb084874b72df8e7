/*
 * Updates the top and bottom scroll hints of a question card while its list scrolls, showing a
 * hint only on the sides where more content remains.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

final class ScrollIndicatorListener extends ahl {
    final RecyclerView recyclerView;
    final View rootView;

    public ScrollIndicatorListener(RecyclerView recyclerView, View view) {
        this.recyclerView = recyclerView;
        this.rootView = view;
    }

    @Override
    public final void b(RecyclerView recyclerView, int i) {
        // At the top: hide the top hint and show the bottom one.
        if (this.recyclerView.canScrollVertically(1) && !this.recyclerView.canScrollVertically(-1)) {
            this.rootView.findViewById(R.id.top_view).setVisibility(View.INVISIBLE);
            this.rootView.findViewById(R.id.bottom_view).setVisibility(0);
        }
        // At the bottom: the reverse.
        if (!this.recyclerView.canScrollVertically(1) && this.recyclerView.canScrollVertically(-1)) {
            this.rootView.findViewById(R.id.top_view).setVisibility(0);
            this.rootView.findViewById(R.id.bottom_view).setVisibility(View.INVISIBLE);
        }
        // In the middle both show; when the list cannot scroll either way none of the three cases
        // matches and the hints stay as they were.
        if (this.recyclerView.canScrollVertically(1) && this.recyclerView.canScrollVertically(-1)) {
            this.rootView.findViewById(R.id.top_view).setVisibility(0);
            this.rootView.findViewById(R.id.bottom_view).setVisibility(0);
        }
    }
}
