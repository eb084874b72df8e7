/*
 * Casts its argument to a Map.Entry and returns the key; one shared INSTANCE serves all callers,
 * since the constructor is private.
 */
package unnamed;

import java.util.Map;
import java.util.function.Function;

/** The day of a COVID feature's entry. */
final class CovidEntryKeyFunction implements Function {
    static final Function INSTANCE = new CovidEntryKeyFunction();

    private CovidEntryKeyFunction() {
    }

    @Override
    public final Object apply(Object entry) {
        return ((Map.Entry) entry).getKey();
    }
}
