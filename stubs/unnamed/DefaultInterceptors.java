package unnamed;

/**
 * Stand-in for the interceptors every channel of the app gets, which attach the app-attestation
 * header; attestation can't be had on this machine, so there are none.
 */
public final class DefaultInterceptors {
    private DefaultInterceptors() {
    }

    public static ixk[] get() {
        return new ixk[0];
    }
}
