package unnamed;

import java.util.function.Predicate;

/** Stand-in for the fitness charts library's negated filter: true where the given filter is false. */
public final class InverseFilter implements Predicate<Object> {
    private final Predicate<Object> filter;

    public InverseFilter(Predicate<Object> filter) {
        this.filter = filter;
    }

    @Override
    public boolean test(Object value) {
        return !filter.test(value);
    }
}
