/*
 * Compares two ViewInteractionEventEntity lists for a diff. a() and b() give the old and new
 * sizes. c() treats items with equal ids as the same item, and d() checks whether their contents
 * are equal with equals. Both lists are stored as given, so changing them during the diff changes
 * its result.
 */
package unnamed;

import java.util.List;

final class ItemDiffCallback extends DiffCallback {
    private final List<ViewInteractionEventEntity> oldList;
    private final List<ViewInteractionEventEntity> newList;

    @Override
    public final int a() {
        return this.oldList.size();
    }

    @Override
    public final int b() {
        return this.newList.size();
    }

    @Override
    public final boolean c(int oldPosition, int newPosition) {
        return this.oldList.get(oldPosition).id == this.newList.get(newPosition).id;
    }

    @Override
    public final boolean d(int oldPosition, int newPosition) {
        return this.oldList.get(oldPosition).equals(this.newList.get(newPosition));
    }

    public ItemDiffCallback(List<ViewInteractionEventEntity> oldList, List<ViewInteractionEventEntity> newList) {
        super();
        this.oldList = oldList;
        this.newList = newList;
    }
}
