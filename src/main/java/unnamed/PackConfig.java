/*
 * Per-pack settings record that copies the registry's static defaults and the given registry's
 * version; PackRegistry builds one as its fallback entry.
 */
package unnamed;

final class PackConfig {
    final PackRegistry owner;
    final PackEncoding encoding;
    final PackLifecycle lifecycle;
    final PackRetention retention;
    final int version;

    public PackConfig(PackRegistry registry) {
        this.owner = registry;
        this.encoding = PackRegistry.defaultEncoding;
        this.lifecycle = PackRegistry.defaultLifecycle;
        this.retention = PackRegistry.defaultRetention;
        this.version = registry.version;
    }
}
