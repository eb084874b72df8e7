package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/** Stand-in for the support library's PendingIntent and chooser helpers. */
public final class IntentHelper {
  private IntentHelper() {}

  /**
   * Returns PendingIntent.getBroadcast for the arguments. A mutability of 1 asks for a mutable
   * PendingIntent, which Android 12 and later want said outright; 0 keeps the flags as given.
   */
  public static PendingIntent createBroadcast(
      Context context, int requestCode, Intent intent, int flags, int mutability) {
    if (mutability == 1 && Build.VERSION.SDK_INT >= 31) {
      flags |= PendingIntent.FLAG_MUTABLE;
    }
    return PendingIntent.getBroadcast(context, requestCode, intent, flags);
  }

  /** Starts the intent through the system's chooser, under the given title. */
  public static void start(Context context, Intent intent, String title) {
    context.startActivity(Intent.createChooser(intent, title));
  }
}
