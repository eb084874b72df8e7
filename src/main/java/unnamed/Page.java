package unnamed;

import android.support.v4.app.Fragment;

import java.util.Optional;

/**
 * One econsent page of a study, as PageFragment shows it: its text (content, a string resource),
 * an optional second line (title, a string resource, shown under the text) and an optional fragment
 * shown under both (action).
 */
public class Page {
    public final int content;
    public final Optional<Integer> title;
    public final Optional<Fragment> action;

    public Page(int content, Optional<Integer> title, Optional<Fragment> action) {
        this.content = content;
        this.title = title;
        this.action = action;
    }
}
