/*
 * Consumer that appends each Instant it receives to a caller-supplied list, which must be mutable.
 * LocationStorageTask uses it to add the previous row's timestamp.
 */
package unnamed;

import java.util.function.Consumer;

final class InstantCollector implements Consumer {
    private final java.util.List list;

    public InstantCollector(java.util.List list) {
        this.list = list;
    }

    @Override
    public final void accept(Object obj) {
        list.add((java.time.Instant) obj);
    }

    public final java.util.function.Consumer andThen(java.util.function.Consumer consumer) {
        return java.util.function.Consumer.super.andThen(consumer);
    }
}
