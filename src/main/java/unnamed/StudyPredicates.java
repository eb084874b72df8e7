package unnamed;

import java.util.Map;
import java.util.Optional;
import java.util.function.Predicate;

/**
 * Tests of a study's looked-up account (an Optional), alone or as the value of a map entry.
 */
public final class StudyPredicates {
    public static final Predicate MISSING_ACCOUNT = account -> !((Optional) account).isPresent();
    public static final Predicate NO_ACCOUNT = MISSING_ACCOUNT;
    public static final Predicate MISSING_ACCOUNT_ENTRY = entry -> !((Optional) ((Map.Entry) entry).getValue()).isPresent();
    public static final Predicate NO_ACCOUNT_ENTRY = MISSING_ACCOUNT_ENTRY;
    public static final Predicate PRESENT_ACCOUNT_ENTRY = MISSING_ACCOUNT_ENTRY.negate();
    public static final Predicate HAS_ACCOUNT_ENTRY = PRESENT_ACCOUNT_ENTRY;

    private StudyPredicates() {
    }
}
