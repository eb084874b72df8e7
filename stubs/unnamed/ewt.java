package unnamed;

/**
 * Stand-in for Play services' example store start-query call: the clock the call is timed with
 * (a), when it started on that clock (b) and the proxy of the caller's callback (c), which is
 * answered with transaction 2 on success and 3 on failure.
 */
public final class ewt {

    /** The elapsed-time clock of the call, in milliseconds. */
    public interface Clock {
        long a();
    }

    public final Clock a;
    public final long b;
    public final BaseBinderProxy c;

    public ewt(Clock clock, BaseBinderProxy callback) {
        this.a = clock;
        this.b = clock.a();
        this.c = callback;
    }
}
