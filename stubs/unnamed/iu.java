package unnamed;

import android.view.View;

/** Stand-in for the support library's ViewCompat: ad() is a fresh view id (View.generateViewId). */
public final class iu {
  private iu() {}

  public static int ad() {
    return View.generateViewId();
  }
}
