package unnamed;

import android.text.style.CharacterStyle;

import java.util.List;

/**
 * Stand-in for the Places SDK's autocomplete prediction: the place's id, its main and secondary
 * text (as fields, and as the getters that take a highlight style, which the stand-in doesn't
 * apply) and its types.
 */
public final class PlaceSuggestion {
    public final String placeId;
    public final String primaryText;
    public final String secondaryText;
    public final List<PlaceType> types;

    PlaceSuggestion(String placeId, String primaryText, String secondaryText, List<PlaceType> types) {
        this.placeId = placeId;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.types = types;
    }

    public CharSequence primaryText(CharacterStyle style) {
        return primaryText;
    }

    public CharSequence secondaryText() {
        return secondaryText;
    }

    /** The full text: main and secondary text joined by a comma. */
    public static String formatText(String primaryText, String secondaryText, CharacterStyle style) {
        return secondaryText == null || secondaryText.isEmpty() ? primaryText : primaryText + ", " + secondaryText;
    }

    @Override
    public String toString() {
        return formatText(primaryText, secondaryText, null);
    }
}
