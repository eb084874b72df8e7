package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * The studies the person enrolled in, and the one they take part in now, kept in the app's
 * preferences.
 */
public final class EnrollmentStore {
    private final Context context;

    public EnrollmentStore(Context context) {
        this.context = context;
    }

    public final void saveEnrolledStudy(String studyId) {
        SharedPreferences preferences = PrefsProvider.a(context);
        Set enrolled = new HashSet(preferences.getStringSet("enrolled_studies", new HashSet()));
        enrolled.add(studyId);
        preferences.edit().putStringSet("enrolled_studies", enrolled).commit();
    }

    public final void saveCurrentStudy(String studyId) {
        PrefsProvider.a(context).edit().putString("current_study", studyId).commit();
    }
}
