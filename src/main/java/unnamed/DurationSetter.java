package unnamed;

import java.time.Duration;
import java.util.function.Consumer;

/**
 * Consumer that converts a Duration with DurationConverter.q and stores the result as the
 * duration of the ClientEvent in builder.
 */
final class DurationSetter implements Consumer {
    private final SignalValueBuilder builder;

    public DurationSetter(SignalValueBuilder builder) {
        this.builder = builder;
    }

    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }

    public void accept(Object obj) {
        SignalValueBuilder builder = this.builder;
        ProtoDuration duration = DurationConverter.q((Duration) obj);
        if (builder.c) {
            builder.e();
            builder.c = false;
        }
        ClientEvent clientEvent = (ClientEvent) builder.b;
        ClientEvent defaultInstance = ClientEvent.DEFAULT_INSTANCE;
        // A null conversion result throws NullPointerException here, before the field or bit 64 is
        // written.
        duration.getClass();
        clientEvent.duration = duration;
        clientEvent.bitField0 |= 64;
    }
}
