package unnamed;

import android.support.v4.app.Fragment;

import java.util.Optional;

/** Collects a ChecklistSection; the title and the content must be set, the subtitle may stay empty. */
public final class ChecklistSectionBuilder {
    private Integer title;
    public Optional subtitleRes = Optional.empty();
    private Fragment content;

    public final void setTitle(int title) {
        this.title = title;
    }

    public final void setContent(Fragment content) {
        this.content = content;
    }

    public final ChecklistSection build() {
        if (title == null || content == null) {
            throw new IllegalStateException("Missing required properties:" + (title == null ? " title" : "") + (content == null ? " content" : ""));
        }
        return new ChecklistSection(title, subtitleRes, content);
    }
}
