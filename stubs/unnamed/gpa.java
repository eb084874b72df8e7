package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for the Play services help launcher, whose help pages the service serves. h() opens the
 * help site in the browser instead.
 */
public final class gpa {
  static final String HELP_SITE = "https://support.google.com/";

  private gpa() {}

  public static void h(Activity activity) {
    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(HELP_SITE)));
  }
}
