/*
 * Consumer that puts a SignalResult's value into the signalValue field of the LogRequest in the
 * wrapped builder.
 */
package unnamed;

import java.util.function.Consumer;

final class ProcessedSignalsConsumer implements Consumer {
    private final SignalValueBuilder builder;

    public ProcessedSignalsConsumer(SignalValueBuilder signalValueBuilder) {
        this.builder = signalValueBuilder;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        SignalValueBuilder signalValueBuilder = this.builder;
        SignalResult signalResult = (SignalResult) obj;
        if (signalValueBuilder.built) {
            signalValueBuilder.copyOnWrite();
            signalValueBuilder.built = false;
        }
        // Changes the builder passed at construction rather than a copy, so repeated accepts
        // replace one another. Bit 64 flags signalValue as present.
        LogRequest logRequest = (LogRequest) signalValueBuilder.message;
        LogRequest defaultInstance = LogRequest.DEFAULT_INSTANCE;
        logRequest.signalValue = signalResult.toValue();
        logRequest.bitField0 |= 64;
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
