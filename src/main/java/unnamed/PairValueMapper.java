/*
 * Returns a TimedRecord's value; WeatherSignal uses it to collect the distinct locations it
 * requests.
 */
package unnamed;

import java.util.function.Function;

final class PairValueMapper implements Function<TimedRecord, Object> {

    static final Function<TimedRecord, Object> INSTANCE = new PairValueMapper();

    @Override
    public Object apply(TimedRecord p) {
        return p.value;
    }

    private PairValueMapper() { }
}
