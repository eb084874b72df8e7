package unnamed;

import android.util.Log;

/**
 * Stand-in for the fluent logging library's default Android backend factory: writes each record
 * to android.util.Log, tagged with the logger's simple class name, with the cause's stack trace
 * after the message.
 */
public final class DefaultBackendFactory extends BackendFactory {

    @Override
    public Backend create(String loggingClassName) {
        String tag = loggingClassName.substring(loggingClassName.lastIndexOf('/') + 1);
        return (priority, message, cause) ->
                Log.println(priority, tag, cause == null ? message : message + '\n' + Log.getStackTraceString(cause));
    }
}
