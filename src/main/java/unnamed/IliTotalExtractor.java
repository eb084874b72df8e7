package unnamed;

import java.util.function.Function;

/**
 * The outpatients of an ILI_OUTPATIENT_VISITS record: the total the ILI visits count of. A record without counts (SignalRecord.DEFAULT) gives 0.
 */
final class IliTotalExtractor implements Function {
    static final Function INSTANCE = new IliTotalExtractor();

    private IliTotalExtractor() {
    }

    @Override
    public final Object apply(Object record) {
        Object signal = ((SignalRecord) record).signal;
        return signal instanceof WeeklySeries ? ((WeeklySeries) signal).total : 0.0d;
    }
}
