/*
 * When the observed value changes, refreshes only this badge's row, which it finds with indexOf,
 * that is, equals() over the adapter's list.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.common.ui.badges.BadgesFragment;

public final class BadgeSelectionObserver implements Observer2 {
  private final BadgesFragment fragment;
  private final ConsentRecordInfo badge;

    public BadgeSelectionObserver(BadgesFragment fragment, ConsentRecordInfo badge) {
        this.fragment = fragment;
        this.badge = badge;
    }

    @Override
    public final void onChanged(Object obj) {
        BadgesFragment badgesFragment = this.fragment;
        ConsentRecordInfo consentRecordInfo = this.badge;
        // The value must be an Integer or null, or this cast throws ClassCastException; a badge
        // missing from the list gives index -1.
        Integer modifiedPosition = (Integer)obj;
        BadgeAdapter adapter = badgesFragment.adapter;
        int index = adapter.badges.indexOf(consentRecordInfo);
        adapter.notifyItemChanged(index);
    }
}
