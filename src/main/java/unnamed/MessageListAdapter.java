/*
 * Shows NotificationEvent items as single text rows. MessageListObserver replaces and diffs the
 * public items list, while this class only reads it to count and bind rows.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class MessageListAdapter extends Adapter {
    /**
     * This list is public and changed in place by MessageListObserver. Every element must be a
     * NotificationEvent, or binding throws ClassCastException.
     */
    public final List items = new ArrayList();

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder vh, int position) {
        MessageViewHolder holder = (MessageViewHolder) vh;
        NotificationEvent event = (NotificationEvent) this.items.get(position);
        // The row text is just the event's toString(), so changing that method changes what users
        // see.
        holder.messageView.setText(event.toString());
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The attachToRoot argument is false because the RecyclerView adds the row itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(2131558648, parent, false);
        return new MessageViewHolder(v);
    }
}
