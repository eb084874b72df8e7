package unnamed;

import j$.util.Collection$$CC;
import j$.util.function.Function;
import j$.util.function.Function$$CC;

/**
 * Stateless function that maps a ResponseGroup to a stream over its underlyingSignals. It is the
 * first flatMap stage in PermissionCard.getPermissions.
 */
final class ResponseStreamFunction implements Function {
    static final Function INSTANCE = new ResponseStreamFunction();

    private ResponseStreamFunction() {
    }

    @Override
    public final Function andThen(Function function) {
        return Function$$CC.andThen$$dflt$$(this, function);
    }

    @Override
    public final Object apply(Object group) {
        return Collection$$CC.stream$$dflt$$(((ResponseGroup) group).underlyingSignals);
    }

    @Override
    public final Function compose(Function function) {
        return Function$$CC.compose$$dflt$$(this, function);
    }
}
