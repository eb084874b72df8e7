package unnamed;

import java.util.function.Function;

/**
 * Stand-in for the flags library's flag factory: makes the flags of one config package, each
 * under its key with its default.
 */
public final class FlagFactoryBuilder {
    private final String configPackage;

    public FlagFactoryBuilder(String configPackage) {
        this.configPackage = configPackage;
    }

    public FlagFactoryBuilder build() {
        return this;
    }

    public FlagValue longFlag(String key, long defaultValue) {
        return new FlagValue(configPackage, key, defaultValue, null);
    }

    public FlagValue booleanFlag(String key, boolean defaultValue) {
        return new FlagValue(configPackage, key, defaultValue, null);
    }

    public FlagValue stringFlag(String key, String defaultValue) {
        return new FlagValue(configPackage, key, defaultValue, null);
    }

    /** A flag whose stored value is bytes, which the converter turns into the message. */
    public FlagValue protoFlag(String key, Object defaultValue, Function converter) {
        return new FlagValue(configPackage, key, defaultValue, converter);
    }
}
