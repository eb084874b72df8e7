/*
 * Holds one badge row's views, looked up once at creation so binding needs no findViewById;
 * rootView is the whole row that receives clicks.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class BadgeViewHolder extends ViewHolder {
    public static final int DEFAULT_PROGRESS = 0;
    public final View rootView;
    public final TextView titleView;
    public final ProgressBar progressBar;

    public BadgeViewHolder(View view) {
        super(view);
        this.rootView = view;
        this.titleView = (TextView) view.findViewById(R.id.badge_title);
        this.progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
    }
}
