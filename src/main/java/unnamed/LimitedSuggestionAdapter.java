/*
 * Adapter for place suggestions with two row types: type 0 rows show a suggestion's primary and
 * secondary text and are enabled, while the type 1 footer is disabled and inflated from its own
 * layout. Its filter keeps the current items and only requests a redraw.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

/**
 * This adapter shows at most four suggestions. When there are three or fewer
 * suggestions, an extra footer row is added at the end of the list.
 */
public final class LimitedSuggestionAdapter extends ArrayAdapter {

    private final Context context;

    private final int maxVisible;

    private final int threshold;

    @Override
    public final int getCount() {
        // With 2 suggestions the count is 3 and row 2 is the footer; with 0 only the footer shows;
        // with 5 it is min(4, 5) = 4, with no footer.
        if (super.getCount() <= this.threshold) {
            return super.getCount() + 1;
        }
        return Math.min(this.maxVisible, super.getCount());
    }

    /** The footer row holds no suggestion, so its item is null. */
    @Override
    public final Object getItem(int position) {
        return position < super.getCount() ? super.getItem(position) : null;
    }

    @Override
    public final Filter getFilter() {
        return new SuggestionFilter(this, this);
    }

    @Override
    public final int getItemViewType(int position) {
        // Type 1 only for the last position when suggestions are at most threshold; with 3
        // suggestions, position 3 is the footer.
        return (position != getCount() + -1 || super.getCount() > this.threshold) ? 0 : 1;
    }

    @Override
    public final int getViewTypeCount() {
        return 2;
    }

    @Override
    public final boolean isEnabled(int position) {
        return getItemViewType(position) == 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (getItemViewType(position) == 1) {
            // A recycled view can be reused as-is because the list only hands back views of the
            // same type.
            return convertView == null ? LayoutInflater.from(this.context).inflate(R.layout.autocomplete_suggestions_footer, parent, false) : convertView;
        }
        PlaceSuggestion suggestion = (PlaceSuggestion) getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(2131558439, parent, false);
        }
        if (suggestion != null) {
            ((TextView) convertView.findViewById(2131361932)).setText(suggestion.primaryText(null));
            ((TextView) convertView.findViewById(2131361933)).setText(suggestion.secondaryText());
        }
        return convertView;
    }

    public LimitedSuggestionAdapter(Context context) {
        super(context, 2131558439);
        this.context = context;
        this.maxVisible = 4;
        this.threshold = 3;
    }
}
