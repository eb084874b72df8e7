/*
 * Writes a SurveyType's number into the EventSource that a SignalValueBuilder holds and marks that
 * field as set in the message's bitField0.
 */
package unnamed;

import java.util.function.Consumer;

/**
 * Consumer that copies a SurveyType into the EventSource that builder holds.
 */
final class SurveyTypeSourceSetter implements Consumer {
    private final SignalValueBuilder builder;

    public SurveyTypeSourceSetter(SignalValueBuilder builder) {
        this.builder = builder;
    }

    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }

    public void accept(Object obj) {
        SignalValueBuilder builder = this.builder;
        SurveyType value = (SurveyType) obj;
        // e() runs before b is read, and c is cleared afterwards, so the cast and the write use b
        // as it stands after e(), and a later accept skips e() until c is set again.
        if (builder.c) {
            builder.e();
            builder.c = false;
        }
        EventSource message = (EventSource) builder.b;
        message.surveyType = value.number;
        // OR-ing in 4 records surveyType as set and keeps the message's other bits.
        message.bitField0 |= 4;
    }
}
