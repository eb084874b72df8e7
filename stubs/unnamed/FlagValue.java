package unnamed;

import java.util.function.Function;

/**
 * Stand-in for the flags library's flag: a value read under its key from the flag store of its
 * config package, globally or for one account, or its default when the store holds none. There is
 * no flag server on this machine: the configurations that the flag context loads
 * ({@link ConfigLoader}) carry no values, so every read gives the default.
 */
public final class FlagValue {
    public final String configPackage;
    public final String key;
    private final Object defaultValue;
    /** Turns a stored proto flag's bytes into its message; null for the other flags. */
    private final Function converter;

    FlagValue(String configPackage, String key, Object defaultValue, Function converter) {
        this.configPackage = configPackage;
        this.key = key;
        this.defaultValue = defaultValue;
        this.converter = converter;
    }

    public Object get() {
        return defaultValue;
    }

    public Object getForAccount(Object account) {
        return defaultValue;
    }
}
