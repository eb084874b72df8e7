/*
 * Compares two snapshots of TaskRunEntity rows for a list differ. a() and b() give the old and new
 * sizes, c() matches rows by id, and d() tells whether a matched row is unchanged by equals.
 */
package unnamed;

import java.util.List;

/**
 * Diffs two TaskRunEntity snapshots: rows are the same item when their ids match, and unchanged
 * when equal.
 */
final class ItemDiffCallbackSource extends DiffCallback {
    private final List<TaskRunEntity> oldList;
    private final List<TaskRunEntity> newList;

    ItemDiffCallbackSource(List<TaskRunEntity> oldList, List<TaskRunEntity> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public final int a() {
        return oldList.size();
    }

    @Override
    public final int b() {
        return newList.size();
    }

    @Override
    public final boolean c(int oldPosition, int newPosition) {
        // Only ids are compared here, so a row that keeps its id counts as the same item even when
        // its other fields change. d() then reports the change.
        return oldList.get(oldPosition).id == newList.get(newPosition).id;
    }

    @Override
    public final boolean d(int oldPosition, int newPosition) {
        return oldList.get(oldPosition).equals(newList.get(newPosition));
    }
}
