/*
 * Predicate that accepts a TaskDefinition when its tags include the given TaskKind; the and,
 * negate and or methods use Predicate's defaults.
 */
package unnamed;

import java.util.function.Predicate;

final class TagMatchPredicate implements Predicate<Object> {
    private final TaskKind tag;

    public TagMatchPredicate(TaskKind taskKind) {
        this.tag = taskKind;
    }

    @Override
    public final boolean test(Object obj) {
        TaskKind taskKind = tag;
        TaskDefinition taskDefinition = (TaskDefinition) obj;
        // A new TagSet is built from the definition's tags on every test call before the
        // membership check.
        TagSet tagSet = new TagSet(taskDefinition.tags);
        return tagSet.contains(taskKind);
    }

    @Override
    public final Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    public final Predicate negate() {
        return Predicate.super.negate();
    }

    public final Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }
}
