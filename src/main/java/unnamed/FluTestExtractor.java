package unnamed;

import java.util.function.Function;

/**
 * The flu tests of a FLU_CONFIRMED_CASES record: the total its cases count of. A record without counts (SignalRecord.DEFAULT) gives 0.
 */
final class FluTestExtractor implements Function {
    static final Function INSTANCE = new FluTestExtractor();

    private FluTestExtractor() {
    }

    @Override
    public final Object apply(Object record) {
        Object signal = ((SignalRecord) record).signal;
        return signal instanceof WeeklySeries ? ((WeeklySeries) signal).total : 0.0d;
    }
}
