/*
 * Holds the TextView with id R.id.name. findViewById returns null when no view has that id, so
 * text can be null.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class ItemViewHolder2 extends ViewHolder {
    public final TextView text;

    public ItemViewHolder2(View view) {
        super(view);
        this.text = (TextView) view.findViewById(R.id.name);
    }
}
