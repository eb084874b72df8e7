package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the auth library's flags, at their defaults on this machine: account look-ups use
 * the client API, and no package is excluded from it.
 */
public final class AuthFlags {
    public static final AuthFlags INSTANCE = new AuthFlags();

    private final PackageList excludedPackages = new PackageList(Collections.emptyList());

    private AuthFlags() {
    }

    /** The current flag values. */
    public AuthFlags get() {
        return this;
    }

    public boolean isClientApiEnabled() {
        return true;
    }

    public PackageList excludedPackages() {
        return excludedPackages;
    }

    /** A list of package names. */
    public static final class PackageList {
        public final List<String> values;

        public PackageList(List<String> values) {
            this.values = Collections.unmodifiableList(values);
        }
    }
}
