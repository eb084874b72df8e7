/*
 * Looks up the four child views of one consent row once, in the constructor, so binding in
 * ConsentItemAdapter does not search the view tree again. Each findViewById result is cast to its
 * widget type, so a layout whose ids point at other widget types fails here with
 * ClassCastException.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

public final class ConsentItemViewHolder extends ViewHolder {
    public final TextView titleView;

    public final TextView subtitleView;

    public final ImageButton actionButton;

    public final ImageView iconView;

    public ConsentItemViewHolder(View paramView) {
        super(paramView);
        this.titleView = (TextView)paramView.findViewById(2131362670);
        this.subtitleView = (TextView)paramView.findViewById(2131361963);
        this.actionButton = (ImageButton)paramView.findViewById(2131362233);
        this.iconView = (ImageView)paramView.findViewById(2131362339);
    }
}
