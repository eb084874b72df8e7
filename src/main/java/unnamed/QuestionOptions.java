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

    /** Whether the person may run the study's runnable tasks. */
    boolean isEligible();

    /** Whether the person opted in to the study's required tasks. */
    boolean isOptedIn();

    /** Whether the person opted out, which leaves the study's data sources unused. */
    boolean isOptedOut();
}
