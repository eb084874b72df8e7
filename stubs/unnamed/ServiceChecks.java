package unnamed;

import android.os.Looper;
import android.text.TextUtils;

/**
 * Stand-in for Play services' argument and thread checks.
 */
public final class ServiceChecks {

    private ServiceChecks() {
    }

    public static String checkNotEmpty(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static void checkNotMainThread(String message) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
