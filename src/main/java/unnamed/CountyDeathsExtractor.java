package unnamed;

import java.util.function.Function;

/** The confirmed COVID deaths of a county's COVID_CONFIRMED_DEATHS record: its count. A record without counts (SignalRecord.DEFAULT) gives 0. */
final class CountyDeathsExtractor implements Function {
    static final Function INSTANCE = new CountyDeathsExtractor();

    private CountyDeathsExtractor() {
    }

    @Override
    public final Object apply(Object record) {
        Object signal = ((SignalRecord) record).signal;
        return signal instanceof WeeklySeries ? ((WeeklySeries) signal).count : 0.0d;
    }
}
