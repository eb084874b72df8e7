package unnamed;

import java.util.Comparator;

/**
 * Orders task definitions by their sortOrder, lowest first.
 */
final class NotificationSortComparator implements Comparator<TaskDefinition> {
    @Override
    public final int compare(TaskDefinition first, TaskDefinition second) {
        return Integer.compare(first.sortOrder, second.sortOrder);
    }
}
