package unnamed;

import android.content.Context;

/**
 * The person as a participant of one study: their study user id, which the consent audit makes
 * when they first consent ("" before that).
 */
public final class ParticipantInfo {
    private final Context context;
    private final String studyId;

    public ParticipantInfo(Context context, String studyId) {
        this.context = context;
        this.studyId = studyId;
    }

    public final String getName() {
        return PrefsProvider.a(context).getString("study_user_uuid_preference_" + studyId, "");
    }
}
