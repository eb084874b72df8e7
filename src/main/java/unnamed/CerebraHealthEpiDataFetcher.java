/*
 * Issues unary RPCs to the CerebraHealthEpiService and returns their results as ListenableFutures.
 * Each fetch takes a channel from authTokenSource. It then either calls the shared rpcClient or
 * builds the call itself on that client's cached stub holder, and all callbacks and transforms run
 * on the one injected executor. Method descriptors are built lazily and stored in static
 * EpiMethods fields under a lock on EpiMethods.class. A TimeoutException or SpatulaException
 * thrown while starting a call is caught and handed back as a failed future rather than thrown.
 */
package unnamed;

import java.time.LocalDate;
import java.util.stream.Collectors;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeoutException;

public final class CerebraHealthEpiDataFetcher {
    public static final Logger LOGGER = Logger.getLogger("com/google/android/apps/cerebra/dunlin/datasource/network/cerebrahealthepisrv/CerebraHealthEpiDataFetcher");
    public final AbstractEventLogger eventLogger;
    /**
     * Asked for a fresh channel on every fetch, before the try block, so an exception from
     * getChannel reaches the caller directly instead of becoming a failed future.
     */
    private final ChannelProvider authTokenSource;
    private final ExecutorService executor;
    /**
     * Shared client whose cached stub holder supplies the channel and call options for every
     * request made from this class.
     */
    private final CerebraHealthEpiRpcClient rpcClient;

    /**
     * Attaches a ServerResponseLogger to the raw RPC future on the executor; callers still return
     * their own transformed future, so this callback sees the outcome before any mapping.
     */
    private final void logFailure(ListenableFuture future) {
        ServerResponseLogger callback = new ServerResponseLogger();
        Futures.addCallback(future, callback, executor);
    }

    public final ListenableFuture fetchNotifications() {
        RpcChannel channel = authTokenSource.getChannel();
        // The default instance is sent unchanged, so the request carries only default field
        // values.
        final GetNotificationsRequest req = GetNotificationsRequest.DEFAULT_INSTANCE;
        // Runs before the call is attempted, so it happens for every attempt, including ones that
        // end in the catch below.
        eventLogger.recordNotice();
        try {
            // Keeps the checked TimeoutException catch below valid for the compiler.
            if (false) {
                throw (TimeoutException) null;
            }
            StubHolder stubHolder = rpcClient.getOrCreateStub(channel);
            RpcChannel stubChannel = stubHolder.channel;
            MethodDescriptor methodDescriptor = EpiMethods.getNotificationsMethod;
            // Double-checked lazy init: the unlocked read skips the lock once the descriptor
            // exists, and the second read inside the lock stops two racing threads from both
            // building and storing one.
            if (methodDescriptor == null) {
                synchronized (EpiMethods.class) {
                    methodDescriptor = EpiMethods.getNotificationsMethod;
                    if (methodDescriptor == null) {
                        MethodDescriptorBuilder builder = MethodDescriptor.newBuilder();
                        builder.type = MethodType.UNARY;
                        // The full name joins service and method name, and it must match what the
                        // server exposes for the call to be routed.
                        builder.fullName = MethodDescriptor.generateFullMethodName("knowledge.cerebra.health.epi.CerebraHealthEpiService", "GetNotifications");
                        builder.setSafe();
                        builder.requestMarshaller = Marshallers.marshaller(GetNotificationsRequest.DEFAULT_INSTANCE);
                        builder.responseMarshaller = Marshallers.marshaller(NotificationFetchResult.DEFAULT_INSTANCE);
                        methodDescriptor = builder.build();
                        EpiMethods.getNotificationsMethod = methodDescriptor;
                    }
                }
            }
            // Starts the call immediately; the future completes with the decoded
            // NotificationFetchResult or fails with the RPC error.
            ListenableFuture future = ClientCalls.futureUnaryCall(stubChannel.newCall(methodDescriptor, stubHolder.options), req);
            NotificationsCallback callback = new NotificationsCallback(this);
            // The caller receives this same raw future, not a transformed one, with
            // NotificationsCallback already attached on the executor.
            Futures.addCallback(future, callback, executor);
            return future;
        } catch (TimeoutException | SpatulaException e) {
            // getMessage may be null, so a fixed text is recorded instead; the error then reaches
            // the caller only through the failed future.
            String message = e.getMessage() != null ? e.getMessage() : "Spatula timeout failure fetching notifications.";
            eventLogger.recordValue(message);
            return Futures.failed(e);
        }
    }

    public final ListenableFuture fetchLocationSignals(Set set, LocalDate localDate, LocalDate localDate2) {
        // An empty set is rejected before the try, so it throws at once instead of returning a
        // failed future; the two dates are not checked here.
        Preconditions.checkArgument(set.isEmpty() ^ true, "Locations must not be empty.");
        RpcChannel channel = authTokenSource.getChannel();
        IliRequestBuilder iliRequestBuilder = new IliRequestBuilder(localDate, localDate2);
        // Each location is turned, by a builder holding the date range, into one signal entry, in
        // the set's iteration order.
        final List list = (List) set.stream().map(iliRequestBuilder).collect(Collectors.toList());
        try {
            // Keeps the checked TimeoutException catch below valid for the compiler.
            if (false) {
                throw (TimeoutException) null;
            }
            SignalValueBuilder requestBuilder = BatchQuerySignalsRequest.DEFAULT_INSTANCE.createBuilder();
            requestBuilder.addAllSignals(list);
            BatchQuerySignalsRequest request = (BatchQuerySignalsRequest) requestBuilder.build();

            // One batch RPC carries every location; the client reuses its cached stub holder.
            ListenableFuture future = rpcClient.batchQuerySignals(channel, request);
            logFailure(future);
            // The mapper runs on the executor and the caller gets the mapped future; a failed RPC
            // fails it too.
            return Futures.transform(future, LocationStatsMapper.INSTANCE, executor);
        } catch (TimeoutException | SpatulaException e) {
            return Futures.failed(e);
        }
    }

    /**
     * Same flow as fetchLocationSignals, but entries come from CovidRequestBuilder and the batch
     * result is mapped by CountyStatsMapper.
     */
    public final ListenableFuture fetchLocationStudyData(Set set, LocalDate localDate, LocalDate localDate2) {
        Preconditions.checkArgument(set.isEmpty() ^ true, "Locations must not be empty.");
        RpcChannel channel = authTokenSource.getChannel();
        CovidRequestBuilder covidRequestBuilder = new CovidRequestBuilder(localDate, localDate2);
        final List list = (List) set.stream().map(covidRequestBuilder).collect(Collectors.toList());
        try {
            // Keeps the checked TimeoutException catch below valid for the compiler.
            if (false) {
                throw (TimeoutException) null;
            }
            SignalValueBuilder requestBuilder = BatchQuerySignalsRequest.DEFAULT_INSTANCE.createBuilder();
            requestBuilder.addAllSignals(list);
            BatchQuerySignalsRequest request = (BatchQuerySignalsRequest) requestBuilder.build();

            ListenableFuture future = rpcClient.batchQuerySignals(channel, request);
            logFailure(future);
            return Futures.transform(future, CountyStatsMapper.INSTANCE, executor);
        } catch (TimeoutException | SpatulaException e) {
            return Futures.failed(e);
        }
    }

    /**
     * Same flow as fetchLocationSignals, but entries come from WeatherRequestBuilder and the batch
     * result is mapped by RegionStatsMapper.
     */
    public final ListenableFuture fetchLocationMetrics(Set set, LocalDate localDate, LocalDate localDate2) {
        Preconditions.checkArgument(set.isEmpty() ^ true, "Locations must not be empty.");
        RpcChannel channel = authTokenSource.getChannel();
        WeatherRequestBuilder weatherRequestBuilder = new WeatherRequestBuilder(localDate, localDate2);
        final List list = (List) set.stream().map(weatherRequestBuilder).collect(Collectors.toList());
        try {
            // Keeps the checked TimeoutException catch below valid for the compiler.
            if (false) {
                throw (TimeoutException) null;
            }
            SignalValueBuilder requestBuilder = BatchQuerySignalsRequest.DEFAULT_INSTANCE.createBuilder();
            requestBuilder.addAllSignals(list);
            BatchQuerySignalsRequest request = (BatchQuerySignalsRequest) requestBuilder.build();

            ListenableFuture future = rpcClient.batchQuerySignals(channel, request);
            logFailure(future);
            return Futures.transform(future, RegionStatsMapper.INSTANCE, executor);
        } catch (TimeoutException | SpatulaException e) {
            return Futures.failed(e);
        }
    }

    public final ListenableFuture fetchAggregateStudyData() {
        RpcChannel channel = authTokenSource.getChannel();
        SignalValueBuilder requestBuilder = AggregateStudyRequest.DEFAULT_INSTANCE.createBuilder();
        // A builder made from the default instance may still share it, so copyOnWrite gives it a
        // private instance before fields are written directly, leaving the shared default
        // untouched.
        if (requestBuilder.isBuilt) {
            requestBuilder.copyOnWrite();
            requestBuilder.isBuilt = false;
        }
        AggregateStudyRequest instance = (AggregateStudyRequest) requestBuilder.instance;
        // The field and its bit in bitField0 are written together by hand, the same pair a
        // generated setter writes.
        instance.type = 4;
        instance.bitField0 |= 1;
        final AggregateStudyRequest req = (AggregateStudyRequest) requestBuilder.build();
        // Recorded before the call, as in fetchNotifications.
        eventLogger.recordBatch();
        try {
            // Keeps the checked TimeoutException catch below valid for the compiler.
            if (false) {
                throw (TimeoutException) null;
            }
            StubHolder stubHolder = rpcClient.getOrCreateStub(channel);
            RpcChannel stubChannel = stubHolder.channel;
            MethodDescriptor methodDescriptor = EpiMethods.aggregateStudyDataMethod;
            if (methodDescriptor == null) {
                synchronized (EpiMethods.class) {
                    methodDescriptor = EpiMethods.aggregateStudyDataMethod;
                    if (methodDescriptor == null) {
                        MethodDescriptorBuilder builder = MethodDescriptor.newBuilder();
                        builder.type = MethodType.UNARY;
                        builder.fullName = MethodDescriptor.generateFullMethodName("knowledge.cerebra.health.epi.CerebraHealthEpiService", "AggregateStudyData");
                        builder.setSafe();
                        builder.requestMarshaller = Marshallers.marshaller(AggregateStudyRequest.DEFAULT_INSTANCE);
                        builder.responseMarshaller = Marshallers.marshaller(AggregateStudyResponse.DEFAULT_INSTANCE);
                        methodDescriptor = builder.build();
                        EpiMethods.aggregateStudyDataMethod = methodDescriptor;
                    }
                }
            }
            ListenableFuture future = ClientCalls.futureUnaryCall(stubChannel.newCall(methodDescriptor, stubHolder.options), req);
            AggregateStudyCallback callback = new AggregateStudyCallback(this);
            Futures.addCallback(future, callback, executor);
            // As with notifications, the raw response future is returned, with
            // AggregateStudyCallback attached on the executor.
            return future;
        } catch (TimeoutException | SpatulaException e) {
            // Same null-message fallback as fetchNotifications, but recorded through recordKey.
            String message = e.getMessage() != null ? e.getMessage() : "Spatula timeout failure fetching aggregate study data.";
            eventLogger.recordKey(message);
            return Futures.failed(e);
        }
    }

    /** The same as fetchAggregateStudyData, as the aggregate data's model names it. */
    public final ListenableFuture fetch() {
        return fetchAggregateStudyData();
    }

    /**
     * Collaborators are stored as given without null checks, so a null one fails only when a fetch
     * first uses it.
     */
    public CerebraHealthEpiDataFetcher(ExecutorService executor, CerebraHealthEpiRpcClient rpcClient,
     AbstractEventLogger eventLogger, ChannelProvider authTokenSource) {
        this.executor = executor;
        this.rpcClient = rpcClient;
        this.eventLogger = eventLogger;
        this.authTokenSource = authTokenSource;
    }

}
