package unnamed;

import java.util.Set;

/**
 * Holds the shared superpacks instance and the pack names. The callbacks read superpacks and
 * LOGGER directly.
 */
public final class PackSyncScheduler {

    public static final hsj LOGGER = hsj.j("com/google/android/apps/cerebra/dunlin/packsync/PackSyncScheduler");
    public final fhq superpacks;
    public final Set packNames;

    public PackSyncScheduler(fhq superpacks, Set packNames) {
        this.superpacks = superpacks;
        this.packNames = packNames;
    }
}
