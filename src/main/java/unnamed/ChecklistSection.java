package unnamed;

import android.support.v4.app.Fragment;

import java.util.Optional;

/**
 * One section of a study's consent checklist: its title, an optional subtitle (both string
 * resources) and the fragment that lists its items.
 */
public final class ChecklistSection {
    public final int title;
    public final Optional subtitleRes;
    public final Fragment content;

    ChecklistSection(int title, Optional subtitleRes, Fragment content) {
        this.title = title;
        this.subtitleRes = subtitleRes;
        this.content = content;
    }

    public static ChecklistSectionBuilder builder() {
        return new ChecklistSectionBuilder();
    }
}
