/*
 * Creates a new InstantClock, with no override set, on each a() call.
 */
package unnamed;

public final class SystemClockFactory implements DependencyProvider {
    @Override
    public final Object a() {
        return new InstantClock();
    }
}
