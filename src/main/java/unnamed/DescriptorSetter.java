/*
 * Consumer tied to one SignalValueBuilder: each accept stores descriptor.a() in the SignalEvent
 * held in builder.b and sets bit 4 of its bitField0.
 */
package unnamed;

import java.util.function.Consumer;

final class DescriptorSetter implements Consumer {
    private final SignalValueBuilder builder;

    public DescriptorSetter(SignalValueBuilder builder) {
        this.builder = builder;
    }

    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }

    public void accept(Object obj) {
        SignalValueBuilder builder = this.builder;
        SignalDescriptor descriptor = (SignalDescriptor) obj;
        // The c check comes before the write; a null descriptor throws NullPointerException at
        // a(). Example: a bitField0 of 2 becomes 6.
        if (builder.c) {
            builder.e();
            builder.c = false;
        }
        SignalEvent event = (SignalEvent) builder.b;
        SignalEvent defaultInstance = SignalEvent.DEFAULT_INSTANCE;
        event.descriptor = descriptor.a();
        event.bitField0 |= 4;
    }
}
