package unnamed;

import android.support.v4.app.Fragment;

import java.util.Optional;

/**
 * One section of a study's consent checklist: its title, an optional subtitle (both string
 * resources) and the fragment that lists its items. As an econsent page it shows its title as the
 * page's text, its subtitle under it and its fragment under both.
 */
public final class ChecklistSection extends Page {
    public final int title;
    public final Optional subtitleRes;
    public final Fragment content;

    ChecklistSection(int title, Optional subtitleRes, Fragment content) {
        super(title, subtitleRes, Optional.of(content));
        this.title = title;
        this.subtitleRes = subtitleRes;
        this.content = content;
    }

    public static ChecklistSectionBuilder builder() {
        return new ChecklistSectionBuilder();
    }
}
