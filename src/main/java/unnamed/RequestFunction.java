package unnamed;

/** Kind 5: once the caller's token is had, asks the stub for the request's signal visualization data. */
public final class RequestFunction implements AsyncFunction {
    private final SignalServiceStub stub;
    private final SignalVisualizationDataRequest request;
    private final int kind;

    public RequestFunction(SignalServiceStub stub, SignalVisualizationDataRequest request, int kind) {
        this.stub = stub;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public ListenableFuture apply(Object token) {
        return stub.getSignalVisualizationData(request, (String) token);
    }
}
