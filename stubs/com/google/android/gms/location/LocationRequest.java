package com.google.android.gms.location;

/**
 * Stand-in for Play services' location request: how often (b) and how precisely (a) the app wants
 * locations, the fastest rate it takes them at (c, set explicitly when d) and how long updates may
 * be held back and batched (h).
 */
public final class LocationRequest {
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;

    public int a = PRIORITY_BALANCED_POWER_ACCURACY;
    public long b = 3600000L;
    public long c = 600000L;
    public boolean d;
    public long h;
    /** Whether the caller waits for an accurate location before the first delivery. */
    public boolean i;

    /** Checks a duration in milliseconds. */
    public static void b(long millis) {
        if (millis < 0) {
            throw new IllegalArgumentException("invalid interval: " + millis);
        }
    }

    @Override
    public String toString() {
        return "LocationRequest[priority=" + a + ", interval=" + b + "ms, fastest=" + c + "ms, maxWait=" + h + "ms]";
    }
}
