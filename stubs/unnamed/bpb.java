package unnamed;

import android.content.res.Resources;

/** Stand-in for the line chart library's Utils: b() turns dp into pixels of this screen. */
public final class bpb {
  private bpb() {}

  public static float b(float dp) {
    return dp * Resources.getSystem().getDisplayMetrics().density;
  }
}
