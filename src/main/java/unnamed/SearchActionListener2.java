/*
 * Submits the results fragment's query when the edit field reports action id 6.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

final class SearchActionListener2 implements TextView.OnEditorActionListener {
  private final ResultsFragment owner;

  @Override
  public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
    ResultsFragment resultsFragment = this.owner;
    if(actionId == 6) {
      resultsFragment.submit();
      return true;
    }
    // Any other action returns false and is left to the default handling.
    return false;
  }

  public SearchActionListener2(ResultsFragment resultsFragment) {
    this.owner = resultsFragment;
  }
}
