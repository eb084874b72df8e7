/*
 * Maps pack names to PackConfig entries and falls back to a single default entry built from the
 * registry's version and static defaults. Every lookup by name goes through entryFor, and
 * versionOf and retentionOf each read one field of the entry it resolves. Every instance method is
 * synchronized on the registry.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class PackRegistry implements VersionLookup {
    public static final PackEncoding defaultEncoding;
    public static final PackLifecycle defaultLifecycle;
    public static final PackRetention defaultRetention;
    private final Map entries;
    public final int version;
    private final PackConfig defaultEntry;

    @Override
    public final synchronized int versionOf(String packName) {
      PackConfig c = entryFor(packName);
      return c.version;
    }

    final synchronized PackRetention retentionOf(String packName) {
      PackConfig c = entryFor(packName);
      return c.retention;
    }

    public final synchronized PackConfig entryFor(String packName) {
        PackConfig c;

        // A null name and an unknown name both resolve to defaultEntry, so entryFor never returns
        // null.
        if (packName == null) {
            c = this.defaultEntry;
        } else {
            c = (PackConfig) this.entries.get(packName);
            c = (c != null) ? (c) : (this.defaultEntry);
        }

        return c;
    }

    final synchronized void touchLifecycle(String packName) {
        PackConfig c = entryFor(packName);
        PackLifecycle r = c.lifecycle;
    }

    final synchronized void touchEncoding(String packName) {
        PackConfig c = entryFor(packName);
        PackEncoding r = c.encoding;
    }

    static {
        // These are assigned when the class initializes, before any instance exists, so PackConfig
        // always reads assigned defaults.
        defaultEncoding = PackEncoding.DEFAULT;
        defaultLifecycle = PackLifecycle.DEFAULT;
        defaultRetention = PackRetention.DEFAULT;

        int s = GcSettings.level;
    }

    public PackRegistry(int version) {
        this.entries = new HashMap();
        this.version = version;

        // Built last, after version is assigned, because PackConfig copies version from this
        // registry.
        this.defaultEntry = new PackConfig(this);
    }
}
