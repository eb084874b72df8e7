package unnamed;

import java.util.Optional;

/** One step of a study's enrolment: its title, its description and an optional note. */
public final class EnrollmentItem {
    public final String title;
    public final String description;
    public final Optional note;

    EnrollmentItem(String title, String description, Optional note) {
        this.title = title;
        this.description = description;
        this.note = note;
    }

    public static EnrollmentItemBuilder builder() {
        return new EnrollmentItemBuilder();
    }
}
