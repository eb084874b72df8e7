package unnamed;

import java.util.function.Function;

/**
 * Stateless function that maps a Signal to a stream over the data sources it depends on. It is the
 * second flatMap stage in PermissionCard.getPermissions.
 */
final class SignalStreamFunction implements Function {
    static final Function INSTANCE = new SignalStreamFunction();

    private SignalStreamFunction() {
    }

    @Override
    public final Object apply(Object signal) {
        return ((Signal) signal).getDependencies().stream();
    }
}
