package unnamed;

import java.util.function.Function;

/** Maps the setup response's work address to the list of its coordinates. */
final class WorkLocationEntriesFunction implements Function {
    static final Function INSTANCE = new WorkLocationEntriesFunction();

    private WorkLocationEntriesFunction() {
    }

    @Override
    public final Object apply(Object workLocation) {
        return ImmutableList.f(((LocationEntity2) workLocation).entries);
    }
}
