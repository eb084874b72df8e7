/*
 * View holder for one permissions row, keeping its item view in a field the adapter and icon
 * consumer read.
 */
package unnamed;

import android.view.View;

final class StudyViewHolder extends ViewHolder {
    public static final int POSITION;
    public final View itemView;

    static {
        POSITION = 0;
    }

    public StudyViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
    }
}
