package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.io.File;
import java.time.Instant;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Per-study values kept in shared preferences. Each key is a prefix plus the study id:
 * "contributing_" and "abc" give "contributing_abc". An empty id leaves the bare prefix.
 */
public final class StudyPrefs {
    private static final ImmutableSet EMPTY_SET = ImmutableSet.a;
    public static final int ANY_GROUP = ExperimentGroup.ANY_EXPERIMENT_GROUP.getId();
    public static final Logger LOGGER = Logger.j("com/google/android/apps/cerebra/dunlin/studymanagement/studystate/StudyStateImpl");
    public final Context context;
    public final Clock clock;

    /** The experiment group read when none is stored: no group. */
    public static final int DEFAULT_EXPERIMENT_GROUP = -1;

    public StudyPrefs(Context context, Clock clock) {
        this.context = context;
        this.clock = clock;
    }

    // Key of the per-study counter for one error code.
    private static final String errorCounterKey(String s, ErrorCode errorCode) {
        String s2 = String.valueOf(errorCode);
        // There is no separator after the prefix, so study "x" and code E give "error_counterx_E".
        // The 14 presizes the builder: 13 prefix characters plus the underscore.
        return new StringBuilder(s.length() + 14 + String.valueOf(s2).length())
                .append("error_counter")
                .append(s)
                .append("_")
                .append(s2)
                .toString();
    }

    public final boolean isContributing(String s) {
        // A missing key reads as false.
        return PrefsProvider.a(this.context).getBoolean(s.length() != 0 ? "contributing_".concat(s) : new String("contributing_"), false);
    }

    public final void resetConsentHash(String studyId) {
        Context context = this.context;
        // -1 is also what getConsentHash returns for a missing key, so reset and never-set look
        // the same.
        PrefsProvider.a(context).edit().putInt(studyId.length() != 0 ? "consent_hash_".concat(studyId) : new String("consent_hash_"), -1).apply();
    }

    public final void clearErrors(String studyId) {
        SharedPreferences preferences = PrefsProvider.a(this.context);
        Set errors = preferences.getStringSet(studyId.length() != 0 ? "errors_".concat(studyId) : new String("errors_"), EMPTY_SET);
        Iterator it = errors.iterator();
        while (it.hasNext()) {
            // Each counter is removed in its own commit before the error set. If this stops early,
            // the set is still there and the remaining counters can be removed on a later call.
            preferences.edit().remove(errorCounterKey(studyId, ErrorCode.fromString((String) it.next()))).commit();
        }
        preferences.edit().remove(studyId.length() != 0 ? "errors_".concat(studyId) : new String("errors_")).commit();
    }

    public final Instant getConsentAcceptedTime(String studyId) {
        // A missing key gives epoch 0.
        return Instant.ofEpochMilli(PrefsProvider.a(this.context).getLong(studyId.length() != 0 ? "consent_accepted_time_".concat(studyId) : new String("consent_accepted_time_"), 0L));
    }

    public final void recordError(ErrorCode errorCode) {
        SharedPreferences preferences = PrefsProvider.a(this.context);
        // The stored set is copied before adding to it, and the new set is written back.
        Set hashSet = new HashSet(preferences.getStringSet("errors_respiratory_study", EMPTY_SET));
        hashSet.add(errorCode.toString());
        preferences.edit().putStringSet("errors_respiratory_study", hashSet).commit();
        // The study id is always "respiratory_study", so clearErrors("respiratory_study") undoes
        // what this records.
        String key = errorCounterKey("respiratory_study", errorCode);
        // A missing counter reads as 0, so the first error stores 1.
        int errorCount = getErrorCount(errorCode);
        preferences.edit().putInt(key, errorCount + 1).commit();
    }

    public final ImmutableSet getErrors() {
        Set<String> strings = PrefsProvider.a(this.context).getStringSet("errors_respiratory_study", EMPTY_SET);
        HashSet hashSet = new HashSet();
        for (String str : strings) {
            hashSet.add(ErrorCode.fromString(str));
        }
        return ImmutableSet.J(hashSet);
    }

    /**
     * The experiment group that setContributing stored for the study. A contributing study with no
     * stored group (one without experiment groups) is in any group; -1 when it is not contributing.
     */
    public final int getExperimentGroup() {
        return PrefsProvider.a(this.context).getInt("experiment_group_respiratory_study", isContributing("respiratory_study") ? ANY_GROUP : -1);
    }

    public final int getAcceptedVersion() {
        // -1 when no version has been accepted.
        return PrefsProvider.a(this.context).getInt("consent_accepted_version_respiratory_study", -1);
    }

    /** The accepted consent version, as the upgrade receiver's consent check names it. */
    public final int getAcceptedConsentVersion() {
        return getAcceptedVersion();
    }

    /** The accepted consent version, as the status checker names it. */
    public final int getVersion() {
        return getAcceptedVersion();
    }

    /** When the study started contributing, as setContributing writes it; epoch 0 when never. */
    public final Instant getStartTime(String studyId) {
        return Instant.ofEpochMilli(PrefsProvider.a(this.context).getLong("start_time_".concat(studyId), 0L));
    }

    /**
     * Records the study's consent as accepted now: the consent's version, the app's version, when,
     * and the hash of the consent document's file (as the documents page matches it). Withdrawing
     * removes the first three. ConsentActivity and the enrolment flow both store it here.
     */
    public final void recordConsentAccepted(Question study) {
        long appVersion = 0;
        try {
            appVersion = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            ((LogBuilder) ((LogBuilder) LOGGER.c()).p(e).n("com/google/android/apps/cerebra/dunlin/studymanagement/studystate/StudyStateImpl", "recordConsentAccepted", 0, "StudyStateImpl.java")).r("App version unknown.");
        }
        String studyId = study.getStudyId();
        File document = new File(new File(this.context.getFilesDir(), "share"), study.getQuestionId());
        PrefsProvider.a(this.context).edit()
                .putInt("consent_accepted_version_".concat(studyId), study.getConsentVersion())
                .putLong("consent_accepted_app_version_".concat(studyId), appVersion)
                .putLong("consent_accepted_time_".concat(studyId), this.clock.now().toEpochMilli())
                .putInt("consent_hash_".concat(studyId), document.hashCode())
                .commit();
    }

    public final int getConsentHash() {
        return PrefsProvider.a(this.context).getInt("consent_hash_respiratory_study", -1);
    }

    public final int getErrorCount(ErrorCode errorCode) {
        return PrefsProvider.a(this.context).getInt(errorCounterKey("respiratory_study", errorCode), 0);
    }

    /** The consent hash, as the documents page names it. */
    public final int getHash() {
        return getConsentHash();
    }

    /** When the study's consent was signed, as the documents page names it; epoch 0 when never. */
    public final Instant toInstant(String studyId) {
        return getConsentAcceptedTime(studyId);
    }

    /** When the study started contributing, as the check-in's eligibility check names it. */
    public final Instant getInstant(String studyId) {
        return getStartTime(studyId);
    }
}
