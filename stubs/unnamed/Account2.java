package unnamed;

import android.content.Context;

import java.util.function.Supplier;

/**
 * Stand-in for the flags library's process-wide context (PhenotypeContext): the application
 * context and the suppliers flags are read through, set once under {@link #lock}.
 */
public final class Account2 {
    public static final Object lock = new Object();

    /** The shared config supplier handed to each context; none is set on this machine. */
    public static Supplier configSupplier;

    public static Account2 instance;

    public final Context context;
    public final Supplier contextConfig;
    public final Supplier configProvider;

    public Account2(Context context, Supplier contextConfig, Supplier configProvider) {
        this.context = context;
        this.contextConfig = contextConfig;
        this.configProvider = configProvider;
    }
}
