package unnamed;

import java.util.Set;

/**
 * Holds the shared superpacks instance and the pack names. The callbacks read superpacks and
 * LOGGER directly.
 */
public final class PackSyncScheduler {

    public static final Logger LOGGER = Logger.j("com/google/android/apps/cerebra/dunlin/packsync/PackSyncScheduler");
    public final PackSync superpacks;
    public final Set packNames;
    /**
     * The superpack info set: the SuperpackInfo of every future in packNames, which fails when any
     * of them fails.
     */
    public final ListenableFuture source;

    public PackSyncScheduler(PackSync superpacks, Set packNames) {
        this.superpacks = superpacks;
        this.packNames = packNames;
        this.source = Futures.allAsList(packNames);
    }
}
