package unnamed;

import java.util.Optional;
import java.util.function.Function;

/**
 * A population record's statistics as a stream of one, or of none when they are unknown, for the
 * county population average.
 */
final class CountyStatsFlattener implements Function {
    static final Function INSTANCE = new CountyStatsFlattener();

    private CountyStatsFlattener() {
    }

    @Override
    public final Object apply(Object value) {
        return ((Optional) value).stream();
    }
}
