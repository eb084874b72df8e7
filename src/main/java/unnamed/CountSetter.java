/*
 * Consumer tied to one SignalValueBuilder: each accept copies a SignalCount's value into the
 * SignalEvent held in builder.b and sets bit 2 of its bitField0.
 */
package unnamed;

import java.util.function.Consumer;

final class CountSetter implements Consumer {
    private final SignalValueBuilder builder;

    public CountSetter(SignalValueBuilder builder) {
        this.builder = builder;
    }

    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }

    public void accept(Object obj) {
        SignalValueBuilder builder = this.builder;
        SignalCount count = (SignalCount) obj;
        // e() runs only while c is set, and c is then cleared, so later accepts skip it; a null
        // argument throws NullPointerException at count.value.
        if (builder.c) {
            builder.e();
            builder.c = false;
        }
        SignalEvent event = (SignalEvent) builder.b;
        SignalEvent defaultInstance = SignalEvent.DEFAULT_INSTANCE;
        event.count = count.value;
        event.bitField0 |= 2;
    }
}
