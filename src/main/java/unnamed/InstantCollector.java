package unnamed;

import j$.util.function.Consumer;

/**
 * Appends each accepted Instant to the list it was given, changing that list in place. Any other
 * type throws ClassCastException.
 */
final class InstantCollector implements Consumer {
    private final java.util.List list;

    public InstantCollector(java.util.List list) {
        this.list = list;
    }

    @Override
    public final void accept(Object obj) {
        list.add((j$.time.Instant) obj);
    }

    public final j$.util.function.Consumer andThen(j$.util.function.Consumer consumer) {
        return j$.util.function.Consumer$$CC.andThen$$dflt$$(this, consumer);
    }
}
