package unnamed;

import java.util.function.Function;

/**
 * Maps a two-digit FIPS state code, e.g. "06", to its UsState; null when no state has it.
 */
final class StateFromCodeFunction implements Function {
    static final Function INSTANCE = new StateFromCodeFunction();

    private StateFromCodeFunction() {
    }

    @Override
    public final Object apply(Object fipsCode) {
        return UsState.BY_FIPS.get(fipsCode);
    }
}
