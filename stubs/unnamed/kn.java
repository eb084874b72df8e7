package unnamed;

import android.app.ActionBar;

/**
 * Stand-in for the support library's ActionBar, over the platform's action bar of the activity
 * (its toolbar once one is set): b() shows the up button, u() hides the title (the screens show
 * their own in the toolbar).
 */
public class kn {
  private final ActionBar actionBar;

  kn(ActionBar actionBar) {
    this.actionBar = actionBar;
  }

  public void b(boolean showHomeAsUp) {
    actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
  }

  public void u() {
    actionBar.setDisplayShowTitleEnabled(false);
  }

  public void setShowHomeAsUp(boolean showHomeAsUp) {
    b(showHomeAsUp);
  }

  public void setTitleRes(int resId) {
    actionBar.setTitle(resId);
  }

  public void setHomeAsUpEnabled(boolean showHomeAsUp) {
    b(showHomeAsUp);
  }

  /** What the up button is announced as. */
  public void setHomeLabel(int resId) {
    actionBar.setHomeActionContentDescription(resId);
  }

  public void show() {
    actionBar.show();
  }
}
