package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps, for each study, the time up to which its signal data has been uploaded (epoch
 * milliseconds; 0 before the first upload).
 */
public final class ConfigStore {
    private final SharedPreferences prefs;

    public ConfigStore(Context context) {
        this.prefs = context.getSharedPreferences("signal_upload", Context.MODE_PRIVATE);
    }

    public long getLastUpload(String study) {
        return prefs.getLong("last_upload_" + study, 0L);
    }

    public void setLastUpload(String study, long timeMillis) {
        prefs.edit().putLong("last_upload_" + study, timeMillis).commit();
    }
}
