/*
 * Sends the BatchQuerySignals unary RPC and caches the stub holder that every call, here and in
 * CerebraHealthEpiDataFetcher, builds on. The holder is created once, under the instance lock,
 * from the first channel passed in. batchQuerySignals lazily builds its method descriptor into a
 * static EpiMethods field with the same double-checked locking the fetcher uses.
 */
package unnamed;

public final class CerebraHealthEpiRpcClient {
    private StubHolder stubHolder;

    public final ListenableFuture batchQuerySignals(RpcChannel channel, BatchQuerySignalsRequest req) {
        StubHolder stub = getOrCreateStub(channel);
        RpcChannel stubChannel = stub.channel;
        MethodDescriptor method = EpiMethods.batchQuerySignalsMethod;
        if (method == null) {
            synchronized (EpiMethods.class) {
                method = EpiMethods.batchQuerySignalsMethod;
                if (method == null) {
                    MethodDescriptorBuilder builder = MethodDescriptor.newBuilder();
                    builder.type = MethodType.UNARY;
                    builder.fullName = MethodDescriptor.generateFullMethodName("knowledge.cerebra.health.epi.CerebraHealthEpiService", "BatchQuerySignals");
                    builder.setSafe();
                    builder.requestMarshaller = Marshallers.marshaller(BatchQuerySignalsRequest.DEFAULT_INSTANCE);
                    builder.responseMarshaller = Marshallers.marshaller(AggregateQueryResponse.DEFAULT_INSTANCE);
                    method = builder.build();
                    EpiMethods.batchQuerySignalsMethod = method;
                }
            }
        }
        return ClientCalls.futureUnaryCall(stubChannel.newCall(method, stub.options), req);
    }

    public final StubHolder getOrCreateStub(RpcChannel channel) {
        synchronized (this) {
            // Only the first call's channel is kept; later calls get the same holder whatever
            // channel they pass.
            if (stubHolder == null) {
                // Call options mark the stub type as FUTURE, matching the future-returning calls
                // made on it.
                CallOptions withStubType = CallOptions.DEFAULT.withOption(ClientCalls.STUB_TYPE_OPTION, StubType.FUTURE);
                stubHolder = new StubHolder(channel, withStubType);
            }
            return stubHolder;
        }
    }
}
