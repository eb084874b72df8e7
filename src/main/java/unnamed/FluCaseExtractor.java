package unnamed;

import java.util.function.Function;

/**
 * The confirmed flu cases of a FLU_CONFIRMED_CASES record: the count of its week. A record without counts (SignalRecord.DEFAULT) gives 0.
 */
final class FluCaseExtractor implements Function {
    static final Function INSTANCE = new FluCaseExtractor();

    private FluCaseExtractor() {
    }

    @Override
    public final Object apply(Object record) {
        Object signal = ((SignalRecord) record).signal;
        return signal instanceof WeeklySeries ? ((WeeklySeries) signal).count : 0.0d;
    }
}
