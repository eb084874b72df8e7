package unnamed;

import java.util.Optional;

/**
 * A category of the data a study collects, shown as a chip or a permission row: its title and,
 * where it has one, its icon. The chips read the title as label.
 */
public final class SignalCategory {
    public final String title;
    public final String label;
    public final Optional icon;

    private SignalCategory(String title, Optional icon) {
        this.title = title;
        this.label = title;
        this.icon = icon;
    }

    public static SignalCategory create(String title, int iconRes) {
        return new SignalCategory(title, Optional.of(iconRes));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SignalCategory && title.equals(((SignalCategory) o).title) && icon.equals(((SignalCategory) o).icon);
    }

    @Override
    public int hashCode() {
        return title.hashCode() * 31 + icon.hashCode();
    }
}
