package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * Stand-in for the file-Uri builder of the proto store: the Uri of files/<module>/<path> in the
 * app's files directory.
 */
public final class gpb {
    private final Context context;
    private String module = "common";
    private String path = "";

    gpb(Context context) {
        this.context = context;
    }

    /** Sets the module, the folder the file is kept in. */
    public gpb b(String module) {
        this.module = module;
        return this;
    }

    /** Sets the file's name inside the module's folder. */
    public gpb c(String path) {
        this.path = path;
        return this;
    }

    public Uri a() {
        return Uri.fromFile(new File(new File(context.getFilesDir(), module), path));
    }
}
