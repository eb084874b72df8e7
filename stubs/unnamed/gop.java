package unnamed;

/**
 * Stand-in for a device setting read by key, with a default in the code: here the setting is the
 * Java system property of that key on this machine (for example -Dcerebrahealthepi.prod.address=
 * localhost:8080), or the default when none is set.
 */
public final class gop {
    private final String key;
    private final String defaultValue;

    public gop(String key, String defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public String a() {
        return System.getProperty(key, defaultValue);
    }
}
