package unnamed;

import java.util.Collections;
import java.util.List;

public final class MessageListObserver implements Observer2 {
    private final MessageListAdapter adapter;

    public MessageListObserver(MessageListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(Object obj) {
        MessageListAdapter a = this.adapter;
        List list = (List) obj;

        if (list == null) {
            a.items.clear();
        } else {
            // Must run before clear(). The callback reads a.items as the old list, which would
            // otherwise be empty.
            DiffResult diff = DiffUtil.calculateDiff(
                    new ConsentDiffCallback(a.items, list));
            a.items.clear();
            // Reverses the passed list in place before copying it into items.
            Collections.reverse(list);
            a.items.addAll(list);
            diff.dispatchUpdatesTo(a);
        }
    }
}
