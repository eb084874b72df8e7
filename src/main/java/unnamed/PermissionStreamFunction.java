package unnamed;

import java.util.function.Function;
import java.util.stream.Stream;

/**
 * Stateless function that maps a data source to a stream over the permissions it collects under:
 * an EventStore's values, nothing for any other source. It is the last flatMap stage in
 * PermissionCard.getPermissions, as RespiratoryStudyStatusChecker reads the same permissions.
 */
final class PermissionStreamFunction implements Function {
    static final Function INSTANCE = new PermissionStreamFunction();

    private PermissionStreamFunction() {
    }

    @Override
    public final Object apply(Object source) {
        return source instanceof EventStore ? ((EventStore) source).getValues().stream() : Stream.empty();
    }
}
