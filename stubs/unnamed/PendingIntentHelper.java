package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Stand-in for Play services' PendingIntent helper. From Android 12 on a PendingIntent must say
 * whether it is mutable: a mutability of 1 makes it mutable, so that a service can fill in its
 * results, any other value immutable.
 */
public final class PendingIntentHelper {
    private PendingIntentHelper() {
    }

    public static PendingIntent getBroadcast(Context context, int requestCode, Intent intent, int flags, int mutability) {
        if (Build.VERSION.SDK_INT >= 31) {
            flags |= mutability == 1 ? PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getBroadcast(context, requestCode, intent, flags);
    }
}
