/*
 * Writes a SurveyStage's number into the stage field of the LogRequest held in builder.b and marks
 * that field as set.
 */
package unnamed;

import java.util.function.Consumer;

/**
 * Consumer that copies a SurveyStage into the LogRequest that builder holds.
 */
final class NamedEventStageSetter implements Consumer {
    private final SignalValueBuilder builder;

    public NamedEventStageSetter(SignalValueBuilder builder) {
        this.builder = builder;
    }

    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }

    public void accept(Object obj) {
        SignalValueBuilder builder = this.builder;
        SurveyStage value = (SurveyStage) obj;
        // When builder.c is set, builder.e() runs and the flag is cleared before builder.b is read
        // and written.
        if (builder.c) {
            builder.e();
            builder.c = false;
        }
        LogRequest message = (LogRequest) builder.b;
        message.stage = value.getNumber();
        // Bit 16 marks stage as set, and the OR keeps any bits that other setters have already
        // set.
        message.bitField0 |= 16;
    }
}
