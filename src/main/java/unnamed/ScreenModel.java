package unnamed;

import java.util.Optional;

/**
 * A section of a study's screen, shown in a ScreenHostFragment: the title shown above it and
 * whether it keeps the host's side margins.
 */
public interface ScreenModel {
    /** The string resource of the section's title, when it has one. */
    Optional getTitle();

    /** Whether the section keeps the host's side margins; one that doesn't spans the width. */
    boolean hasBackButton();

    /** The title, as the host names it. */
    default Optional getStatusTextResId() {
        return getTitle();
    }

    /** Whether the section keeps its margins, as the host names it. */
    default boolean isFullBleed() {
        return hasBackButton();
    }
}
