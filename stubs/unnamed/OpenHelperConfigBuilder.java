package unnamed;

import android.content.Context;

/**
 * Stand-in for the Room runtime's open-helper configuration builder: the generated database sets
 * the file name and callback, then builds.
 */
public final class OpenHelperConfigBuilder {
    private final Context context;
    public String name;
    public RoomOpenHelper callback;
    /** The file name and callback under the names other versions of the code set. */
    public String b;
    public RoomOpenHelper c;

    OpenHelperConfigBuilder(Context context) {
        this.context = context;
    }

    public OpenHelperConfig build() {
        if (callback == null) {
            throw new IllegalArgumentException("Must set a callback to create the configuration.");
        }
        return new OpenHelperConfig(context, name, callback);
    }

    /** Builds from the fields under the scrambled names. */
    public OpenHelperConfig a() {
        name = b;
        callback = c;
        return build();
    }
}
