/*
 * Deletes eligible files from a superpack's directory after a sync, logs how long each phase took,
 * and returns the future it was built with. While holding the file store's lock, call lists the
 * directory, turns each file into a PackFileKey, picks deletion targets and deletes them. A file
 * is kept when it is locked, when its pack's version is not 2, or when its metadata shows a
 * nonzero reference count. Otherwise it is deleted unless its last use lies in the future. An
 * IOException is logged and swallowed, so that failure still returns the original future.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;

// Runs post-sync garbage collection for a superpack, then hands back the given result.
public final class PostSyncGcTask implements Callable2 {
    /**
     * Supplies the file store whose lock, registered directories, metadata and file locks drive
     * the sweep.
     */
    private final PackManager manager;
    private final String superpackName;
    /**
     * Returned unchanged from call whether the sweep completes or stops on an IOException.
     */
    private final ListenableFuture result;

    @Override
    public final ListenableFuture call() {
        PackManager manager = this.manager;
        String name = this.superpackName;
        ListenableFuture pack = this.result;

        try {
            PackFileStore manager2 = manager.fileStore;
            GcPolicy policy = GcPolicy.POST_SYNC_GC;

            // Taken before the lock is acquired, so the gap from here to sweepStart is mostly time
            // spent waiting for the lock.
            long beginTime = System.currentTimeMillis();

            long totalDuration;
            long enumerationDuration;
            long checkDuration;
            long deleteDuration;

            // Listing, checking and deleting all happen under this one lock, so another thread
            // that synchronizes on it cannot change the store between selection and removal.
            synchronized (manager2.lock) {
                long sweepStart;
                List deleteTargets;

                sweepStart = System.currentTimeMillis();

                GcPolicy p = GcPolicy.POST_SYNC_GC;

                RegisteredDirectory directory = (RegisteredDirectory) manager2.registeredDirectories.get(name);
                // An unregistered name is logged and yields no targets; an excluded directory also
                // yields none, but without logging.
                if (directory == null) {
                    ((LogBuilder) ((LogBuilder) PackLog.logger.atWarning()).withInjectedLogSite(
                                    "com/google/android/libraries/micore/superpacks/gc/FileManager",
                                    "findGcCandidates",
                                    961,
                                    "FileManager.java"))
                            .log(
                                    "Skipping unregistered directory found during GC: %s",
                                    name);
                    deleteTargets = Collections.emptyList();
                } else if (directory.excluded) {
                    deleteTargets = Collections.emptyList();
                } else {
                    // Each directory entry becomes a key of the superpack name plus the file name;
                    // for example, name "fonts" with file "a.bin" gives the key (fonts, a.bin).
                    List keys = FileLists.listFiles(manager2.getPackDirectory(name));

                    List cacheKeys = new ArrayList(keys.size());

                    Iterator iterator = keys.iterator();

                    while (iterator.hasNext()) {
                        File k = (File) iterator.next();

                        cacheKeys.add(PackFileKey.of(name, k.getName()));
                    }

                    PackRetention retention = ((PackRegistry) manager2.versions).entryFor(name).retention;

                    int protectedBytes = GcSettings.level;
                    Set protectedKeys = KeySets.EMPTY;

                    // Collects the keys chosen for deletion, and is later exposed only as an
                    // unmodifiable list.
                    List result = new LinkedList();

                    Iterator iterator1 = cacheKeys.iterator();

                    boolean shouldDelete;

                    while (iterator1.hasNext()) {
                        PackFileKey key = (PackFileKey) iterator1.next();

                        if (!protectedKeys.contains(key)) {
                            File file = manager2.fileFor(key);

                            // A locked file is left alone and never reaches the version or
                            // metadata checks.
                            if (!manager2.fileLocks.isLocked(file)) {
                                int version = manager2.versions.versionOf(key.packName());

                                // Both p and policy hold GcPolicy.POST_SYNC_GC, so this reduces to
                                // version != 2, and only files whose pack version is 2 are checked
                                // further.
                                if ((p == policy) && (version != 2)) {
                                    shouldDelete = false;
                                } else {
                                    StoredMetadata metadata = (StoredMetadata) manager2.metadataStore.metadataFor(key);

                                    // A nonzero reference count keeps the file whatever its age.
                                    if (metadata.refCount != 0) {
                                        shouldDelete = false;
                                    } else {
                                        // Compute the lifetime of the resource in the cache to determine whether it is eligible
                                        // for garbage collection. The following factors determine the last time it was used:
                                        //   - When it was last read from
                                        //   - When it was written to the cache
                                        long lastAccessTime = metadata.lastAccessTime;
                                        long lastCreateTime = file.lastModified();
                                        // The later of last read and last write counts as last
                                        // use; for example, access at 1000 and modification at
                                        // 1500 give 1500.
                                        long lastUseTime = Math.max(lastAccessTime, lastCreateTime);

                                        long timeSinceLastUse = System.currentTimeMillis() - lastUseTime;

                                        // The time to live is zero here, as the log's ttl argument
                                        // also shows, so any non-negative age qualifies; for
                                        // example, now 1400 with last use 1500 gives an age of
                                        // -100, and the file is kept.
                                        boolean shouldDeleteThis = timeSinceLastUse >= 0L;

                                        shouldDelete = shouldDeleteThis;

                                        ((LogBuilder) ((LogBuilder) PackLog.logger.atFine()).withInjectedLogSite(
                                                        "com/google/android/libraries/micore/superpacks/gc/FileManager",
                                                        "shouldBeGarbageCollected",
                                                        1060,
                                                        "FileManager.java"))
                                                .log(
                                                        "GC candidate: %s, last access: %s, modified: %s, age: %d, ttl: %d, delete: %b",
                                                        key,
                                                        TimeFormats.format(lastAccessTime),
                                                        TimeFormats.format(lastCreateTime),
                                                        timeSinceLastUse,
                                                        0L,
                                                        shouldDeleteThis);
                                    }
                                }

                                if (shouldDelete) {
                                    result.add(key);
                                }
                            }
                        } else {
                            result.add(key);
                        }
                    }

                    deleteTargets = Collections.unmodifiableList(result);
                }

                // Ends the check phase; deletion time is measured from this mark.
                long sweepEnd = System.currentTimeMillis();

                Iterator iterator2 = deleteTargets.iterator();

                while (iterator2.hasNext()) {
                    PackFileKey key1 = (PackFileKey) iterator2.next();

                    // Deletion runs inside the same synchronized block that chose the targets.
                    manager2.deleteFile(key1, policy, true);
                }

                long endTime = System.currentTimeMillis();
                // For example, begin 0, sweepStart 5, sweepEnd 30 and end 42 give total 42,
                // enumeration 5, check 25 and delete 12, which are logged as total followed by the
                // three phases.
                totalDuration = (endTime - beginTime);

                enumerationDuration = (sweepStart - beginTime);

                checkDuration = (sweepEnd - sweepStart);

                deleteDuration = (endTime - sweepEnd);
            }

            ((LogBuilder) PackLog.logger.at(Level.INFO).withInjectedLogSite(
                            "com/google/android/libraries/micore/superpacks/gc/GcUtil",
                            "logGcPerformance",
                            215,
                            "GcUtil.java"))
                    .log(
                            "GC for '%s' (%s) with ttl of %d ms took %d ms (%d/%d/%d)",
                            name,
                            policy,
                            Long.valueOf(0),
                            Long.valueOf(totalDuration),
                            Long.valueOf(enumerationDuration),
                            Long.valueOf(checkDuration),
                            Long.valueOf(deleteDuration));
        } catch (IOException e) {
            ((LogBuilder) ((LogBuilder) ((LogBuilder) PackLog.logger.atWarning()).withCause(e)).withInjectedLogSite(
                            "com/google/android/libraries/micore/superpacks/Superpacks",
                            "applyPostSyncGcBehavior",
                            1588,
                            "Superpacks.java"))
                    .log("Error occurred during post-sync garbage collection on superpack: %s", name);
        }

        // Reached both on the normal path and after a logged IOException.
        return pack;
    }

    public PostSyncGcTask(PackManager manager, String superpackName, ListenableFuture result) {
        this.manager = manager;
        this.superpackName = superpackName;
        this.result = result;
    }
}
