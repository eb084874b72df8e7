/*
 * Updates the OOBE buttons from the pager's c value on each scroll callback. The next button gets
 * the permissions text when isSecondPage holds and the oobe_cta text otherwise, and the back
 * button is visible only while c is above zero; the other two callbacks do nothing.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.dunlin.oobe.OobeFlowActivity;

public final class OobePageChangeListener extends exk {
  final OobeFlowActivity activity;

  public OobePageChangeListener(OobeFlowActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    OobeFlowActivity oobeFlowActivity = activity;
    if (OobeFlowActivity.isSecondPage(oobeFlowActivity.pager.c)) {
      oobeFlowActivity.nextButton.setText(R.string.permissions_button_text);
    } else {
      oobeFlowActivity.nextButton.setText(R.string.oobe_cta);
    }
    oobeFlowActivity.backButton.setVisibility(
            oobeFlowActivity.pager.c > 0 ? View.VISIBLE : View.GONE);
  }

  @Override
  public final void onPageScrollStateChanged(int state) {
  }

  @Override
  public final void onPageSelected(int position) {
  }
}
