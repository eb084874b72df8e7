/*
 * Picks the WeatherStats out of a map entry's SignalRecord, based on the ordinal of the
 * IliSignalType for its signalCase. Any other ordinal throws IllegalArgumentException, with a
 * message naming that type.
 */
package unnamed;

import java.util.function.Function;

import java.util.Map;

final class WeatherSignalExtractor implements Function<Map.Entry, Object> {

    static final Function<Map.Entry, Object> INSTANCE = new WeatherSignalExtractor();

    @Override
    public Object apply(Map.Entry e) {
        // Makes sure WeatherSignal is initialized.
        int initToken = WeatherSignal.INIT_TOKEN;
        SignalRecord v = (SignalRecord) e.getValue();
        IliSignalType activityLevel = IliSignalType.ILI_ACTIVITY_LEVEL;
        int ordinal = IliSignalType.fromCaseNumber(v.signalCase).ordinal();
        WeatherStats stats;
        switch (ordinal) {
            case 1: {
                // Falls back to WeatherStats.DEFAULT_INSTANCE when signalCase is not the one this
                // branch expects, so the cast runs only on a matching case.
                stats = v.signalCase == 2 ? (WeatherStats) v.signal : WeatherStats.DEFAULT_INSTANCE;
                break;
            }
            case 2: {
                stats = v.signalCase == 3 ? (WeatherStats) v.signal : WeatherStats.DEFAULT_INSTANCE;
                break;
            }

            default:
                throw new IllegalArgumentException(String.format("Signal %s not supported for retrieval of weather stats", IliSignalType.fromCaseNumber(v.signalCase)));
        }
        return stats;
    }


    private WeatherSignalExtractor() {
    }
}
