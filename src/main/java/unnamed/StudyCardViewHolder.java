/*
 * Looks up the views of one study card once, when the holder is created, so binding can set text,
 * images and the click listener without repeated lookups. It also keeps the context used for
 * strings and system services.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** Corresponds to a single study card for display in the UI. */
public final class StudyCardViewHolder extends ViewHolder {
    public final View rootView;
    public final Context context;
    public final ImageView iconView;
    public final ImageView chevronView;
    public final TextView nameView;
    public final TextView primaryDetailView;
    public final TextView secondaryDetailView;
    public final TextView firstValueView;
    public final TextView secondValueView;

    /**
     * Each view is found by its ID in the inflated layout; an ID that is absent leaves its field
     * null.
     */
    public StudyCardViewHolder(Context context, View rootView) {
        super(rootView);
        this.rootView = rootView;
        this.context = context;
        iconView = (ImageView) rootView.findViewById(R.id.study_icon);
        chevronView = (ImageView) rootView.findViewById(R.id.chevron);
        nameView = (TextView) rootView.findViewById(R.id.study_name);
        primaryDetailView = (TextView) rootView.findViewById(R.id.study_detail_primary);
        secondaryDetailView = (TextView) rootView.findViewById(R.id.study_detail_secondary);
        firstValueView = (TextView) rootView.findViewById(R.id.stat_side_value);
        secondValueView = (TextView) rootView.findViewById(R.id.stat_scale_max);
    }
}
