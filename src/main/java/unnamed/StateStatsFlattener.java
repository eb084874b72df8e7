package unnamed;

import java.util.Optional;
import java.util.function.Function;

/**
 * A population record's statistics as a stream of one, or of none when they are unknown, for the
 * state population average.
 */
final class StateStatsFlattener implements Function {
    static final Function INSTANCE = new StateStatsFlattener();

    private StateStatsFlattener() {
    }

    @Override
    public final Object apply(Object value) {
        return ((Optional) value).stream();
    }
}
