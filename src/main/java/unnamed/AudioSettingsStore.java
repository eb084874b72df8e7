package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.time.LocalTime;
import java.util.Optional;

/**
 * A study's audio collection settings: the start and end of its two daily recording windows, kept
 * in the app's preferences as minutes of the day under "audio_<time>_<study id>".
 */
public final class AudioSettingsStore {
    private final Context context;

    public AudioSettingsStore(Context context) {
        this.context = context;
    }

    public Optional getFirstStartTime(String studyId) {
        return read("audio_first_start_time_", studyId);
    }

    public Optional getFirstEndTime(String studyId) {
        return read("audio_first_end_time_", studyId);
    }

    public Optional getSecondStartTime(String studyId) {
        return read("audio_second_start_time_", studyId);
    }

    public Optional getSecondEndTime(String studyId) {
        return read("audio_second_end_time_", studyId);
    }

    /** Stores the four times of the study; a null time removes the one stored. */
    public void setTimes(String studyId, LocalTime firstStart, LocalTime firstEnd, LocalTime secondStart, LocalTime secondEnd) {
        SharedPreferences.Editor editor = PrefsProvider.a(context).edit();
        write(editor, "audio_first_start_time_", studyId, firstStart);
        write(editor, "audio_first_end_time_", studyId, firstEnd);
        write(editor, "audio_second_start_time_", studyId, secondStart);
        write(editor, "audio_second_end_time_", studyId, secondEnd);
        editor.commit();
    }

    private Optional read(String prefix, String studyId) {
        int minutes = PrefsProvider.a(context).getInt(prefix.concat(studyId), -1);
        return minutes < 0 ? Optional.empty() : Optional.of(LocalTime.of(minutes / 60, minutes % 60));
    }

    private static void write(SharedPreferences.Editor editor, String prefix, String studyId, LocalTime time) {
        if (time == null) {
            editor.remove(prefix.concat(studyId));
        } else {
            editor.putInt(prefix.concat(studyId), time.getHour() * 60 + time.getMinute());
        }
    }
}
