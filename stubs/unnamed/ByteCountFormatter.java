package unnamed;

/**
 * Stand-in for the downloadable packs (superpacks) library: formats a byte count for its logs.
 * Long.MAX_VALUE, the quota of a namespace without a limit, reads as "unlimited".
 */
public final class ByteCountFormatter {

    private ByteCountFormatter() {
    }

    public static String k(long bytes) {
        if (bytes == Long.MAX_VALUE) {
            return "unlimited";
        }
        if (bytes < 1024) {
            return bytes + " B";
        }
        int unit = (63 - Long.numberOfLeadingZeros(bytes)) / 10;
        return String.format(java.util.Locale.US, "%.1f %sB", bytes / (double) (1L << (unit * 10)), "KMGTPE".charAt(unit - 1));
    }
}
