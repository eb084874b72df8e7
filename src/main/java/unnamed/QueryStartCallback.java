/*
 * Handles the outcome of starting a collection query. On success it sends a wrapped iterator back
 * over binder, logs the start, then combines the settings and eligibility futures to decide
 * whether an unregister job is scheduled. On failure it delegates to
 * CollectionManager.failStartQuery.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

public final class QueryStartCallback implements FutureCallback {
    final QueryId collection;
    final CollectionManager manager;
    final ewt startQueryRequest;

    @Override
    public final void a(Throwable t) {
        CollectionManager collectionManager = this.manager;
        ewt request = this.startQueryRequest;
        String format = QueryId.format(this.collection);
        String valueOf = String.valueOf(this.collection);
        // Capacity 27 is the length of "Failed to query collection ", so the builder fits the
        // prefix plus the collection's string form.
        StringBuilder sb = new StringBuilder(valueOf.length() + 27);
        sb.append("Failed to query collection ");
        sb.append(valueOf);
        collectionManager.failStartQuery(request, format, sb.toString(), t);
    }

    public QueryStartCallback(CollectionManager collectionManager, ewt request, QueryId queryId) {
        this.manager = collectionManager;
        this.startQueryRequest = request;
        this.collection = queryId;
    }

    /**
     * The iterator is wrapped with request.a before sending. If the binder call throws
     * RemoteException, the wrapper's b() is called, yet the query is still logged as started and
     * the unregister check still runs.
     */
    @Override
    public final void b(Object examplesIterator) {
        StartResult iterator = (StartResult) examplesIterator;
        ewt request = this.startQueryRequest;
        // A null iterator fails here, before anything is sent.
        Preconditions.u(iterator, "iterator must not be null");
        long duration = request.a.a() - request.b;
        ewv wrappedIterator = new ewv(iterator, request.a);
        try {
            BaseBinderProxy proxy = request.c;
            Parcel parcel = proxy.a();
            bpf.e(parcel, wrappedIterator);
            parcel.writeLong(duration);
            proxy.c(2, parcel);
        } catch (RemoteException e) {
            Log.w("brella.ExampleStoreSvc", "onStartQuerySuccess AIDL call failed, closing iterator", e);
            wrappedIterator.b();
        }
        this.manager.statusReporter.logQueryStarted(QueryId.format(this.collection));
        CollectionManager collectionManager = this.manager;
        QueryId population = this.collection;
        ListenableFuture settingsFuture = collectionManager.settings.loadSettings();
        ListenableFuture eligibilityForPopulationFuture = collectionManager.eligibility.checkEligibility(population);
        // The settings and eligibility futures are combined, UnregisterDecisionCallable receives
        // both on the manager executor, and its result goes to UnregisterCheckCallback on the same
        // executor.
        Futures.p(FluentFuture.q(Futures.l(settingsFuture, eligibilityForPopulationFuture).b(new UnregisterDecisionCallable(settingsFuture, eligibilityForPopulationFuture), collectionManager.executor)), new UnregisterCheckCallback(this), this.manager.executor);
    }
}
