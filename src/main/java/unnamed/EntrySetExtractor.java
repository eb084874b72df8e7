/*
 * Stateless singleton function that maps an ImmutableMap to its entrySet; any other input fails
 * with ClassCastException.
 */
package unnamed;

import java.util.function.Function;

final class EntrySetExtractor implements Function {
    static final Function INSTANCE = new EntrySetExtractor();

    private EntrySetExtractor() {
    }

    @Override
    public final Object apply(Object obj) {
        return ((ImmutableMap) obj).entrySet();
    }
}
