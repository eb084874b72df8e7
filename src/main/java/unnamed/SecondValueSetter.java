/*
 * Consumer tied to one SignalValueBuilder: each accept stores a UsageEventType's a() as eventType
 * of the UsageLogEvent in builder.b and sets bit 64.
 */
package unnamed;

import java.util.function.Consumer;

final class SecondValueSetter implements Consumer {
    private final SignalValueBuilder builder;

    public SecondValueSetter(SignalValueBuilder builder) {
        this.builder = builder;
    }

    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }

    public void accept(Object obj) {
        SignalValueBuilder builder = this.builder;
        UsageEventType eventType = (UsageEventType) obj;
        // e() runs only while c is set, then c is cleared. A null argument throws
        // NullPointerException at a(); a bitField0 of 1 becomes 65.
        if (builder.c) {
            builder.e();
            builder.c = false;
        }
        UsageLogEvent event = (UsageLogEvent) builder.b;
        UsageLogEvent defaultInstance = UsageLogEvent.DEFAULT_INSTANCE;
        event.eventType = eventType.a();
        event.bitField0 |= 64;
    }
}
