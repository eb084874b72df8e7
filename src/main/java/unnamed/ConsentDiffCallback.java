/*
 * Diff callback over two lists of NotificationEvent. It matches items by eventId and compares
 * their contents with equals. MessageListObserver uses it to work out changes to the message list.
 */
package unnamed;

import java.util.List;

final class ConsentDiffCallback extends DiffCallback {
    /**
     * These are the list objects themselves, not copies. Callers must compute the diff before they
     * mutate either list.
     */
    private final List oldItems;
    private final List newItems;

    public ConsentDiffCallback(List oldItems, List newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public final int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public final int getNewListSize() {
        return newItems.size();
    }

    @Override
    public final boolean areItemsTheSame(int oldPos, int newPos) {
        // An item keeps its identity when the eventId values match, even if other fields changed.
        // In that case areContentsTheSame decides whether the row is redrawn.
        return ((NotificationEvent) oldItems.get(oldPos)).eventId
                == ((NotificationEvent) newItems.get(newPos)).eventId;
    }

    @Override
    public final boolean areContentsTheSame(int oldPos, int newPos) {
        NotificationEvent oldEvent = (NotificationEvent) oldItems.get(oldPos);
        // If equals returns false for two items with the same eventId, the row is treated as
        // changed and rebound rather than moved.
        return oldEvent.equals(newItems.get(newPos));
    }
}
