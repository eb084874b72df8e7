/*
 * On click it either finishes onboarding or moves the pager on. When isSecondPage holds for the
 * pager's c value, it records completion in default shared preferences, opens MainActivity and
 * finishes; otherwise it passes c plus one to the pager's f.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.apps.cerebra.dunlin.main.MainActivity;
import com.google.android.apps.cerebra.dunlin.oobe.OobeFlowActivity;

public final class OobeNextClickListener implements View.OnClickListener {
  private final OobeFlowActivity activity;

  public OobeNextClickListener(OobeFlowActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    if (OobeFlowActivity.isSecondPage(activity.pager.c)) {
      TrustedTesterPrefs dataSourceContext = activity.dataSource;
      PrefsProvider.getDefaultSharedPreferences(dataSourceContext.context).edit()
              .putBoolean("completed_oobe", true)
              .apply();
      activity.startActivity(new Intent(activity, MainActivity.class));
      activity.finish();
      // Returning here keeps the finished activity's pager from also being moved.
      return;
    }
    ViewPager2 viewPager2 = activity.pager;
    viewPager2.f(viewPager2.c + 1);
  }
}
