package unnamed;

import java.util.function.Consumer;

/**
 * Consumer that copies a StudyType into the LogRequest that builder holds.
 */
final class FirstValueSetter implements Consumer {
    private final SignalValueBuilder builder;

    public FirstValueSetter(SignalValueBuilder builder) {
        this.builder = builder;
    }

    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }

    public void accept(Object obj) {
        SignalValueBuilder builder = this.builder;
        StudyType eventType = (StudyType) obj;
        // This check must run before builder.b is read, because the writes below go to whatever
        // builder.b holds after it.
        if (builder.c) {
            builder.e();
            builder.c = false;
        }
        LogRequest event = (LogRequest) builder.b;
        LogRequest defaultInstance = LogRequest.DEFAULT_INSTANCE;
        // eventType and bit 64 are always set together; a non-StudyType argument fails at the
        // cast with ClassCastException.
        event.eventType = eventType.a();
        event.bitField0 |= 64;
    }
}
