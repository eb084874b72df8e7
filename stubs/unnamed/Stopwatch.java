package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Stand-in for Guava's Stopwatch: measures the time that passes on a Ticker between start and
 * stop, summed over each running spell.
 */
public final class Stopwatch {
    private final Ticker ticker;
    private boolean running;
    private long elapsedNanos;
    private long startTick;

    private Stopwatch(Ticker ticker) {
        this.ticker = ticker;
    }

    /** A stopwatch on the ticker, already running. */
    public static Stopwatch createStarted(Ticker ticker) {
        return new Stopwatch(ticker).start();
    }

    // The names other versions of the callers use for createStarted().

    public static Stopwatch b(Ticker ticker) {
        return createStarted(ticker);
    }

    public static Stopwatch started(Ticker ticker) {
        return createStarted(ticker);
    }

    public static Stopwatch startWith(Ticker ticker) {
        return createStarted(ticker);
    }

    public Stopwatch start() {
        if (running) {
            throw new IllegalStateException("This stopwatch is already running.");
        }
        running = true;
        startTick = ticker.read();
        return this;
    }

    public Stopwatch stop() {
        long tick = ticker.read();
        if (!running) {
            throw new IllegalStateException("This stopwatch is already stopped.");
        }
        running = false;
        elapsedNanos += tick - startTick;
        return this;
    }

    public Stopwatch f() {
        return stop();
    }

    /** The time measured so far, including the current spell if it is running. */
    public long elapsed(TimeUnit unit) {
        long nanos = running ? ticker.read() - startTick + elapsedNanos : elapsedNanos;
        return unit.convert(nanos, TimeUnit.NANOSECONDS);
    }

    public long c(TimeUnit unit) {
        return elapsed(unit);
    }

    /** The time measured so far, as a Duration. */
    public java.time.Duration elapsed() {
        return java.time.Duration.ofNanos(elapsed(TimeUnit.NANOSECONDS));
    }
}
