package unnamed;

import java.util.function.Consumer;

import java.util.Set;

/**
 * Syncs each CardItem's active state with a set: items in the set are activated and all others
 * deactivated.
 */
final class SelectionUpdater implements Consumer {
    private final Set selected;

    @Override
    public final void accept(Object obj) {
        CardItem item = (CardItem) obj;
        // Membership uses the set's contains, so CardItem equality decides which items count as
        // selected.
        if (this.selected.contains(item)) {
            item.activate();
        } else {
            item.deactivate();
        }
    }

    @Override
    public final Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }

    public SelectionUpdater(Set set) {
        this.selected = set;
    }
}
