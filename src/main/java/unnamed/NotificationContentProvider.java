package unnamed;

import android.content.Context;

/**
 * What NotificationCreator.showStateNotification builds a state notification from: the context
 * for its strings, the study whose status decides between its own text and the default content,
 * and that default content. No state notification is shown yet, so the app creates none.
 */
public abstract class NotificationContentProvider {
    public final Context context;
    public final StatusSource statusSource;

    protected NotificationContentProvider(Context context, StatusSource statusSource) {
        this.context = context;
        this.statusSource = statusSource;
    }

    public abstract NotificationContent buildDefaultContent();

    /** The study a state notification tells of: its name and its current status. */
    public interface StatusSource {
        Status currentStatus();

        String displayName();
    }

    /** Which of the study's two checks have passed. */
    public static final class Status {
        public final boolean firstCheckPassed;
        public final boolean secondCheckPassed;

        public Status(boolean firstCheckPassed, boolean secondCheckPassed) {
            this.firstCheckPassed = firstCheckPassed;
            this.secondCheckPassed = secondCheckPassed;
        }
    }
}
