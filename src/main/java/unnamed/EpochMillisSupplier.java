/*
 * Returns a long derived from the injected clock's current value on each a() call.
 */
package unnamed;

final class EpochMillisSupplier extends hju {
    final Clock clock;

    public EpochMillisSupplier(Clock c) {
        clock = c;
    }

    @Override
    public final long a() {
        return hza.a(clock.a());
    }

}
