package unnamed;

import android.content.ComponentName;
import android.util.Log;

import java.io.IOException;

/**
 * Stand-in for the auth library's helpers for account look-ups: waiting on a call, checking a
 * service answer, its log, and the component of the auth service (which this machine lacks, so
 * binding to it fails).
 */
public final class AuthUtil {
    public static final ComponentName AUTH_SERVICE_COMPONENT =
            new ComponentName("com.google.android.gms", "com.google.android.gms.auth.AuthService");

    public static final TagLog LOG = new TagLog("Auth");

    private AuthUtil() {
    }

    /**
     * The value of the task (the stand-in API clients return completed tasks). A failed API call
     * throws its ApiCallException, any other failure an IOException.
     */
    public static Object await(AsyncResult task) throws ApiCallException, IOException {
        Exception error = task.getError();
        if (error == null) {
            return task.getValue();
        }
        if (error instanceof ApiCallException) {
            throw (ApiCallException) error;
        }
        if (error instanceof IOException) {
            throw (IOException) error;
        }
        throw new IOException(error);
    }

    /** Throws when the service gave no answer. */
    public static <T> T checkResult(T result) throws IOException {
        if (result == null) {
            LOG.logWarning("Service call returned null.");
            throw new IOException("Service unavailable.");
        }
        return result;
    }

    /** Log lines under one tag. */
    public static final class TagLog {
        private final String tag;

        TagLog(String tag) {
            this.tag = tag;
        }

        public void logWarning(String format, Object... args) {
            Log.w(tag, String.format(format, args));
        }

        public void logError(String tag, String message, Throwable error) {
            Log.e(tag, message, error);
        }
    }
}
