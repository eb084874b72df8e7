package unnamed;

import java.util.Optional;

/** A page of a study's screen that may show a title above its section. */
public interface SectionTitleProvider {
    boolean showsSectionTitle();

    /** The string resource of the title, when there is one. */
    Optional getSectionTitle();
}
