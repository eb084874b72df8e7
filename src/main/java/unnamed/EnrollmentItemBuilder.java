/*
 * Gathers an enrolment step's title, subtitle and optional details; build checks that the title
 * and subtitle are set and makes an EnrollmentItem whose description is the subtitle and whose
 * note is the details.
 */
package unnamed;

import java.util.Optional;

/** Collects an EnrollmentItem; the details are its optional note. */
public final class EnrollmentItemBuilder {
    private String title;
    private String subtitle;
    private Optional details = Optional.empty();

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public final void setDetails(String details) {
        this.details = Optional.of(details);
    }

    public final EnrollmentItem build() {
        if (title == null || subtitle == null) {
            // Each missing field is named, so with neither set the message reads "Missing required
            // properties: title subtitle".
            throw new IllegalStateException("Missing required properties:" + (title == null ? " title" : "") + (subtitle == null ? " subtitle" : ""));
        }
        return new EnrollmentItem(title, subtitle, details);
    }
}
