/*
 * Receives new event lists for a MessageListAdapter. It stores them newest-first and dispatches
 * fine-grained change notifications instead of a full refresh.
 */
package unnamed;

import java.util.ArrayList;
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

        // A null list is handled as an empty one: every current row is diffed as removed, and
        // items is emptied.
        if (list == null) {
            // The diff must be computed before items is cleared, because ConsentDiffCallback reads
            // a.items itself rather than a copy.
            DiffResult cleared = DiffUtil.calculateDiff(
                    new ConsentDiffCallback(a.items, Collections.emptyList()));
            a.items.clear();
            // Updates are dispatched only after items holds its new contents, so the adapter's
            // count matches the notified changes.
            cleared.dispatchUpdatesTo(a);
        } else {
            // Reverses a copy of the passed list before diffing and copying it into items.
            List reversed = new ArrayList(list);
            // Reversing a copy leaves the caller's list untouched. An incoming order of [e1, e2,
            // e3] appears as e3, e2, e1.
            Collections.reverse(reversed);
            DiffResult diff = DiffUtil.calculateDiff(
                    new ConsentDiffCallback(a.items, reversed));
            a.items.clear();
            a.items.addAll(reversed);
            diff.dispatchUpdatesTo(a);
        }
    }
}
