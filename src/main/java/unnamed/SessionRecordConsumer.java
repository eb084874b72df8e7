/*
 * Consumer that puts a SessionRecord's session id into a SessionSummary, nests that inside a
 * ClientEvent, and stores the event in the LogRequest held by the wrapped builder.
 */
package unnamed;

import java.util.function.Consumer;

final class SessionRecordConsumer implements Consumer {
    private final SignalValueBuilder builder;

    public SessionRecordConsumer(SignalValueBuilder signalValueBuilder) {
        this.builder = signalValueBuilder;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        SessionRecord sessionRecord = (SessionRecord) obj;
        SignalValueBuilder newBuilder = ClientEvent.DEFAULT_INSTANCE.newBuilder();
        // Inner messages are finished first: the summary is built before it goes into the
        // ClientEvent, which is built before it goes into the LogRequest.
        SignalValueBuilder newBuilder2 = SessionSummary.DEFAULT_INSTANCE.newBuilder();
        if (newBuilder2.built) {
            newBuilder2.copyOnWrite();
            newBuilder2.built = false;
        }
        SessionSummary sessionSummary = (SessionSummary) newBuilder2.message;
        sessionSummary.sessionId = sessionRecord.sessionId;
        // Bit 1 marks sessionId as set in the summary, bit 32 marks sessionSummary in the event,
        // and bit 1 on the request marks clientEvent.
        sessionSummary.bitField0 |= 1;
        if (newBuilder.built) {
            newBuilder.copyOnWrite();
            newBuilder.built = false;
        }
        ClientEvent clientEvent = (ClientEvent) newBuilder.message;
        SessionSummary sessionSummary2 = (SessionSummary) newBuilder2.build();
        sessionSummary2.getClass();
        clientEvent.sessionSummary = sessionSummary2;
        clientEvent.bitField0 |= 32;
        if (this.builder.built) {
            this.builder.copyOnWrite();
            this.builder.built = false;
        }
        LogRequest logRequest = (LogRequest) this.builder.message;
        ClientEvent clientEvent2 = (ClientEvent) newBuilder.build();
        LogRequest logRequest2 = LogRequest.DEFAULT_INSTANCE;
        clientEvent2.getClass();
        // Replaces any clientEvent already in the request, so accepting two records keeps only the
        // second session id.
        logRequest.clientEvent = clientEvent2;
        logRequest.bitField0 |= 1;
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
