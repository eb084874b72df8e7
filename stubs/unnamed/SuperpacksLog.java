package unnamed;

/**
 * Stand-in for the downloadable packs (superpacks) library: the logger its classes share.
 */
public final class SuperpacksLog {
    public static final Logger a = Logger.j("com/google/android/libraries/micore/superpacks");

    private SuperpacksLog() {
    }
}
