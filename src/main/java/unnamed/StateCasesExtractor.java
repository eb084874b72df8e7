package unnamed;

import java.util.function.Function;

/** The confirmed COVID cases of a state's COVID_CONFIRMED_CASES record: its count. A record without counts (SignalRecord.DEFAULT) gives 0. */
final class StateCasesExtractor implements Function {
    static final Function INSTANCE = new StateCasesExtractor();

    private StateCasesExtractor() {
    }

    @Override
    public final Object apply(Object record) {
        Object signal = ((SignalRecord) record).signal;
        return signal instanceof WeeklySeries ? ((WeeklySeries) signal).count : 0.0d;
    }
}
