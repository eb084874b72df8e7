/*
 * Keeps TimedRecords whose County value has a state other than UsState.UNKNOWN_STATE; a null state
 * throws NullPointerException.
 */
package unnamed;

import java.util.function.Predicate;

public final class KnownStatePredicate implements Predicate<TimedRecord> {

    public static final Predicate<TimedRecord> INSTANCE = new KnownStatePredicate();

    @Override
    public boolean test(TimedRecord c) {
        return !((County) c.value).state.equals(UsState.UNKNOWN_STATE);
    }

    private KnownStatePredicate() { }
}
