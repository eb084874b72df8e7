/*
 * On click, records in preferences that the education card of the bottom tab now selected was
 * dismissed, then asks MainActivity to refresh that tab's card.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.dunlin.main.MainActivity;

/**
 * Saves that the educational card of the selected tab was dismissed.
 */
public final class EduCardClickListener implements View.OnClickListener {
  private final MainActivity activity;
  @Override
  public final void onClick(View view) {
    MainActivity activity = this.activity;
    // Each of the three tab ids has its own preference key and refresh method; any other selected
    // tab writes and refreshes nothing.
    int selectedId = activity.bottomNav.selectedItemId();
    if (selectedId == 2131362600) {
      PrefsProvider.get(activity.trustedTesterPrefs.context).edit().putBoolean("studies_edu_card_dismissed", true).apply();
      activity.updateStudiesEduCard();
    }
    else if (selectedId == 2131362012) {
      PrefsProvider.get(activity.trustedTesterPrefs.context).edit().putBoolean("contribute_edu_card_dismissed", true).apply();
      activity.updateContributeEduCard();
    }
    else if (selectedId == 2131362047) {
      PrefsProvider.get(activity.trustedTesterPrefs.context).edit().putBoolean("data_edu_card_dismissed", true).apply();
      activity.updateDataEduCard();
    }
  }
  public EduCardClickListener(MainActivity activity) {
    this.activity = activity;
  }
}
