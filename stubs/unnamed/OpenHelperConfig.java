package unnamed;

import android.content.Context;

/**
 * Stand-in for the Room runtime's open-helper configuration: the file to open and the callback
 * that creates, migrates and checks it.
 */
public final class OpenHelperConfig {
    public final Context context;
    public final String name;
    public final RoomOpenHelper callback;

    OpenHelperConfig(Context context, String name, RoomOpenHelper callback) {
        this.context = context;
        this.name = name;
        this.callback = callback;
    }

    public static OpenHelperConfigBuilder builder(Context context) {
        return new OpenHelperConfigBuilder(context);
    }

    public static OpenHelperConfigBuilder a(Context context) {
        return builder(context);
    }
}
