package unnamed;

import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.Status;

/**
 * Holds the dependencies used while serving collection queries and reports query failures.
 */
public final class CollectionManager {

    public static final Logger logger = Logger.j("com/google/android/apps/cerebra/dunlin/federatedanalytics/CollectionManager");

    public final ImmutableMap populations;
    public final DataSourceContext executor;
    public final ListenableFuture pendingFuture;
    public final UnregisterJobScheduler statsStore;
    public final CollectionQueryTracker eligibility;
    public final DependencyProvider clockProvider;
    public final AbstractEventLogger statusReporter;
    public final FirstLaunchFlags settings;
    public final OperationGuard lock = OperationGuard.a();
    public final Clock metrics;

    public CollectionManager(ImmutableMap populations, DataSourceContext executor, ListenableFuture pendingFuture, UnregisterJobScheduler statsStore, CollectionQueryTracker eligibility,
                             DependencyProvider clockProvider, AbstractEventLogger statusReporter, Clock metrics, FirstLaunchFlags settings) {
        this.populations = populations;
        this.executor = executor;
        this.pendingFuture = pendingFuture;
        this.statsStore = statsStore;
        this.eligibility = eligibility;
        this.clockProvider = clockProvider;
        this.statusReporter = statusReporter;
        this.metrics = metrics;
        this.settings = settings;
    }

    /**
     * Logs a failed query, reports the failure over AIDL and records it with the status reporter.
     *
     * @param request    the pending start-query request to answer.
     * @param key        the query's name as recorded by the status reporter.
     * @param message    a detailed error.
     * @param cause      the failure.
     */
    public final void failStartQuery(ewt request, String key, String message, Throwable cause) {
        // The detailed message goes only to this log line and to the status reporter.
        Logger logger2 = logger;
        ((LogBuilder) ((LogBuilder) ((LogBuilder) logger2.c()).p(cause)).n("com/google/android/apps/cerebra/dunlin/federatedanalytics/CollectionManager", "queryFailed", 283, "CollectionManager.java")).t("startQuery failed: %s", message);

        String message2 = cause.getMessage();
        // The remote side gets status code 8 with the cause's message, not the detailed message.
        Status status = new Status(8, message2);
        // Measured the same way as on the success path, so both callbacks report comparable
        // durations.
        long duration = request.a.a() - request.b;
        try {
            BaseBinderProxy proxy = request.c;
            Parcel obtainAndWriteInterfaceToken = proxy.a();
            bpf.d(obtainAndWriteInterfaceToken, status);
            obtainAndWriteInterfaceToken.writeLong(duration);
            // Transaction 3 pairs with the failure callback, matching the log text below; the
            // success path uses 2.
            proxy.c(3, obtainAndWriteInterfaceToken);
        } catch (RemoteException e) {
            Log.w("brella.ExampleStoreSvc", "onStartQueryFailure AIDL call failed, ignoring", e);
        }

        // Combines both texts, for example "Failed to query collection X\nCaused by: boom". A null
        // cause message appears as "null".
        statusReporter.logQueryFailed(key, String.format("%s\nCaused by: %s", message, cause.getMessage()));
    }

}
