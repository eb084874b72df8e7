package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Optional;

/**
 * The app's configuration: its optional parts (the Quest account linker, when the app has one) and,
 * for each study, the time up to which its signal data has been uploaded (epoch milliseconds; 0
 * before the first upload).
 */
public final class ConfigStore {
    private final SharedPreferences prefs;
    private final Optional<QuestAccountLinker> questAccountLinker;

    public ConfigStore(Context context, Optional<QuestAccountLinker> questAccountLinker) {
        this.prefs = context.getSharedPreferences("signal_upload", Context.MODE_PRIVATE);
        this.questAccountLinker = questAccountLinker;
    }

    public Optional<QuestAccountLinker> getQuestAccountLinker() {
        return questAccountLinker;
    }

    public long getLastUpload(String study) {
        return prefs.getLong("last_upload_" + study, 0L);
    }

    public void setLastUpload(String study, long timeMillis) {
        prefs.edit().putLong("last_upload_" + study, timeMillis).commit();
    }
}
