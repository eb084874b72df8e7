/*
 * Consumer tied to one SignalValueBuilder that turns each String it accepts into a value message
 * and attaches it to that builder's LogRequest. Two builders are involved: a fresh one per call
 * for the value and the shared outer one, each taken through its own c and e() step before it is
 * written.
 */
package unnamed;

import java.util.function.Consumer;

/**
 * Wraps a String in a new StringValueProto and stores it as the stringValue of the LogRequest
 * in builder, setting bit 8.
 */
final class StringValueSetter implements Consumer {
    private final SignalValueBuilder builder;

    public StringValueSetter(SignalValueBuilder builder) {
        this.builder = builder;
    }

    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }

    public void accept(Object obj) {
        SignalValueBuilder builder = this.builder;
        String str = (String) obj;
        SignalValueBuilder valueBuilder = InternalSignalValueProto.StringValueProto.DEFAULT_INSTANCE.m();
        if (valueBuilder.c) {
            valueBuilder.e();
            valueBuilder.c = false;
        }
        InternalSignalValueProto.StringValueProto stringValue = (InternalSignalValueProto.StringValueProto) valueBuilder.b;
        // A null String throws NullPointerException here, before the outer builder is touched.
        str.getClass();
        // Bit 1 of the inner message is set together with its value.
        stringValue.bitField0 |= 1;
        stringValue.value = str;
        if (builder.c) {
            builder.e();
            builder.c = false;
        }
        LogRequest event = (LogRequest) builder.b;
        // k() on the inner builder produces the message that is stored; an existing outer
        // bitField0 of 64 becomes 72.
        InternalSignalValueProto.StringValueProto built = (InternalSignalValueProto.StringValueProto) valueBuilder.k();
        LogRequest defaultInstance = LogRequest.DEFAULT_INSTANCE;
        built.getClass();
        event.stringValue = built;
        event.bitField0 |= 8;
    }
}
