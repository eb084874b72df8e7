/*
 * Reports a missing study config in three ways: a warning log, an event through
 * AbstractEventLogger.recordMessage, and a long toast.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

public final class StudyNotFoundReporter {
    private static final Logger LOGGER = Logger.getLogger("com/google/android/apps/cerebra/dunlin/logging/FatalErrorLogger");
    private final Context context;
    private final AbstractEventLogger eventLogger;
    private Toast toast;

    public StudyNotFoundReporter(Context context, AbstractEventLogger abstractEventLogger) {
        this.context = context;
        this.eventLogger = abstractEventLogger;
    }

    public final void reportStudyNotFound(String str) {
        // valueOf turns a null id into the text null, so formatting and logging never fail on it.
        String id = String.valueOf(str);
        String format = String.format("No study config found for id %s", id);
        ((LogBuilder) ((LogBuilder) LOGGER.atWarning()).at("com/google/android/apps/cerebra/dunlin/logging/FatalErrorLogger", "logStudyNotFound", 31, "FatalErrorLogger.java")).log("No study config found for id %s", id);
        this.eventLogger.recordMessage(format);
        Toast toast = this.toast;
        // A new toast is made only when none has been shown yet, its view is missing, or its view
        // is not on screen, so repeated calls while one is visible do not stack toasts. The log
        // and the event still happen on every call.
        if (toast == null || toast.getView() == null || !this.toast.getView().isShown()) {
            Toast makeText = Toast.makeText(this.context, this.context.getString(2131952102), 1);
            this.toast = makeText;
            makeText.show();
        }
    }
}
