package unnamed;

import java.util.Map;
import java.util.function.Function;

/** A day's aggregated population value (a Float) as the population feature's one value. */
final class EntryValueExtractor implements Function {
    static final Function INSTANCE = new EntryValueExtractor();

    private EntryValueExtractor() {
    }

    @Override
    public final Object apply(Object entry) {
        return ImmutableList.of((Float) ((Map.Entry) entry).getValue());
    }
}
