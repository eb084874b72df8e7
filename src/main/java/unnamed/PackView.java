/*
 * Accessor over a Packs instance. It looks up files by name and exposes the slots, requests and
 * failures collections.
 */
package unnamed;

public final class PackView {
    final Packs packs;

    public final PackFile getFile(String name) {
        PackFile packFile = (PackFile) packs.files.get(name);
        if (packFile == null) {
            // A missing name yields the shared PackFile.EMPTY, so callers never receive null.
            packFile = PackFile.EMPTY;
        }
        return packFile;
    }

    public final Iterable getSlots() {
        Packs packs = this.packs;
        synchronized (packs) {
            // The lock covers only reading the field. The caller gets the object the field holds
            // and iterates it after the lock is released.
            return packs.slots;
        }
    }

    public final Iterable getRequests() {
        Packs packs = this.packs;
        synchronized (packs) {
            return packs.requests;
        }
    }

    public final Iterable getFailures() {
        Packs packs = this.packs;
        synchronized (packs) {
            return packs.failures;
        }
    }

    public PackView(
        Packs packs
    ) {
        this.packs = packs;
    }
}
