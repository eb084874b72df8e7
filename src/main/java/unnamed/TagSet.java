package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The TaskKinds of a task definition's tags, read from their numbers; unknown numbers are left
 * out.
 */
final class TagSet extends AbstractSet {
    private final Set<TaskKind> kinds = new LinkedHashSet<>();

    TagSet(List tags) {
        for (Object tag : tags) {
            TaskKind kind = TaskKind.forNumber((Integer) tag);
            if (kind != null) {
                kinds.add(kind);
            }
        }
    }

    @Override
    public Iterator iterator() {
        return kinds.iterator();
    }

    @Override
    public int size() {
        return kinds.size();
    }
}
