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
}
