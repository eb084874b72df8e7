package unnamed;

import j$.util.function.BiFunction;
import j$.util.function.BiFunction$$CC;
import j$.util.function.Function;

/** Merges two {@link SignalRecord} instances. */
@SuppressWarnings("rawtypes")
final class MergeSignalsFunction implements BiFunction {

    /**
     * Shared stateless instance. mergeByWindow uses it to combine records that fall in the same
     * window.
     */
    static final BiFunction INSTANCE = new MergeSignalsFunction();

    private MergeSignalsFunction() {}

    public final BiFunction andThen(Function function) {
        return BiFunction$$CC.andThen$$dflt$$(this, function);
    }

    @Override
    public final Object apply(Object first, Object second) {
        // The arguments are handed to ObjectsUtil.merge in the order they arrive.
        return ObjectsUtil.merge(((SignalRecord) first), ((SignalRecord) second));
    }
}
