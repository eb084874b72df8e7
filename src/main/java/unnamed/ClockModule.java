/*
 * Keeps one shared SystemClockFactory, whose a() creates a new InstantClock on each call.
 */
package unnamed;

public final class ClockModule {
    public static final SystemClockFactory clockFactory = new SystemClockFactory();
}
