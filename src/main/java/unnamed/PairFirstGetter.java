/*
 * Returns a TimedRecord's start time; WeatherSignal sorts its records by this through
 * Comparator.comparing.
 */
package unnamed;

import java.util.function.Function;

final class PairFirstGetter implements Function<TimedRecord, Object> {

    static final Function<TimedRecord, Object> INSTANCE = new PairFirstGetter();

    @Override
    public Object apply(TimedRecord p) {
        return p.startTime;
    }

    private PairFirstGetter() { }
}
