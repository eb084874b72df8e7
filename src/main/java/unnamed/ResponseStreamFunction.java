/*
 * Stateless Function used as the first flatMap step in PermissionCard.getPermissions, turning a
 * ResponseGroup into a stream of its underlying signals.
 */
package unnamed;

import java.util.function.Function;

final class ResponseStreamFunction implements Function {
    static final Function INSTANCE = new ResponseStreamFunction();

    private ResponseStreamFunction() {
    }

    @Override
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object group) {
        return (((ResponseGroup) group).underlyingSignals).stream();
    }

    @Override
    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
