/*
 * Filter for LimitedSuggestionAdapter that ignores the typed text: it gathers the non-null items
 * the adapter now reports, and on publish it only tells the owner its data changed, so the shown
 * rows stay the same.
 */
package unnamed;

import android.widget.ArrayAdapter;
import android.widget.Filter;

import java.util.ArrayList;

final class SuggestionFilter extends Filter {
  final LimitedSuggestionAdapter owner;
  private final ArrayAdapter adapter;

  public SuggestionFilter(LimitedSuggestionAdapter owner, ArrayAdapter adapter) {
    super();
    this.owner = owner;
    this.adapter = adapter;
  }

  @Override
  protected final Filter.FilterResults performFiltering(CharSequence charSequence) {
    Filter.FilterResults results = new Filter.FilterResults();
    // getCount includes the footer, whose item is null and is skipped; with 2 suggestions count is
    // 3 but the list holds 2.
    results.count = adapter.getCount();
    ArrayList<PlaceSuggestion> arrayList = new ArrayList<>(results.count);
    for (int i = 0; i < results.count; i++) {
      PlaceSuggestion suggestion = ((PlaceSuggestion) adapter.getItem(i));
      if (suggestion != null) {
        arrayList.add(suggestion);
      }
    }
    results.values = arrayList;
    return results;
  }

  @Override
  protected final void publishResults(CharSequence constraint, Filter.FilterResults results) {
    owner.notifyDataSetChanged();
  }
}
