/*
 * Returns a TimedRecord's value unchanged, as a shared stateless function exposed through
 * INSTANCE.
 */
package unnamed;

import java.util.function.Function;

final class PairValueGetter implements Function<TimedRecord, Object> {

    static final Function<TimedRecord, Object> INSTANCE = new PairValueGetter();

    @Override
    public Object apply(TimedRecord p) {
        return p.value;
    }

    private PairValueGetter() { }
}
