/*
 * Holds the single text view of a message row.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class MessageViewHolder extends ViewHolder {
    public final TextView messageView;

    public MessageViewHolder(View itemView) {
        super(itemView);
        // This is looked up once, when the holder is created, and reused on every bind.
        this.messageView = (TextView) itemView.findViewById(2131362636);
    }
}
