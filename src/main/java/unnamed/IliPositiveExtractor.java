package unnamed;

import java.util.function.Function;

/**
 * The ILI outpatients of an ILI_OUTPATIENT_VISITS record: the count of its week. A record without counts (SignalRecord.DEFAULT) gives 0.
 */
final class IliPositiveExtractor implements Function {
    static final Function INSTANCE = new IliPositiveExtractor();

    private IliPositiveExtractor() {
    }

    @Override
    public final Object apply(Object record) {
        Object signal = ((SignalRecord) record).signal;
        return signal instanceof WeeklySeries ? ((WeeklySeries) signal).count : 0.0d;
    }
}
