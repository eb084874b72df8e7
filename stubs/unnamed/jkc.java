package unnamed;

/**
 * Stand-in for gRPC's TimeProvider: a is the system clock, in nanoseconds.
 */
public interface jkc {
    jkc a = System::nanoTime;

    long currentTimeNanos();
}
