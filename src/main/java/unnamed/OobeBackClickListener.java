/*
 * Click handler that passes the OOBE activity pager's c value minus one to the pager's f method,
 * with no other effect.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.apps.cerebra.dunlin.oobe.OobeFlowActivity;

public final class OobeBackClickListener implements View.OnClickListener {
  private final OobeFlowActivity activity;

  public OobeBackClickListener(OobeFlowActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    ViewPager2 viewPager2 = activity.pager;
    viewPager2.f(viewPager2.c - 1);
  }
}
