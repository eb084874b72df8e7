package unnamed;

import android.content.Context;

import com.google.android.gms.phenotype.Configurations;

import java.util.function.Supplier;

/**
 * Stand-in for the flags library's loader of an app's flag configuration. There is no flag server
 * on this machine: the configuration of the context's package carries no overrides.
 */
public final class ConfigLoader implements Supplier {
    private final Context context;

    public ConfigLoader(Context context) {
        this.context = context;
    }

    @Override
    public Object get() {
        return new Configurations(context.getPackageName());
    }
}
