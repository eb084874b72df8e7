package unnamed;

import java.util.Optional;

/**
 * An absent message is an empty Optional, not null.
 */
public interface QuestionOptions {

    boolean isEnabled();

    boolean isVisible();

    boolean isSelected();

    boolean isRequired();

    Optional getMessage();

    boolean isDismissed();

    ImmutableList getItems();

    /**
     * Whether the study's runnable tasks may run, as the registry names it: the study is visible
     * (its consent accepted), whatever permissions are missing.
     */
    default boolean isEligible() {
        return isVisible();
    }

    /** Whether the study's required tasks may run, as the registry names it: its setup is done. */
    default boolean isOptedIn() {
        return isRequired();
    }

    /**
     * Whether the study is over for the person, as the registry names it: dismissed, which leaves
     * the study's data sources unused.
     */
    default boolean isOptedOut() {
        return isDismissed();
    }

    /** Whether the person has accepted the study's consent, as the study screens name it. */
    default boolean isConsented() {
        return isVisible();
    }

    default boolean isConsentGiven() {
        return isVisible();
    }

    /** Whether the study is over for the person, as the study settings screen names it. */
    default boolean isWithdrawn() {
        return isDismissed();
    }

    /** Whether the study is over for the person, as the enrollment card names it. */
    default boolean isCompleted() {
        return isDismissed();
    }

    /** Whether the person is enrolled (the study's consent accepted), as the enrollment card names it. */
    default boolean isEnrolled() {
        return isVisible();
    }
}
