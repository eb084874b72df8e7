/*
 * Forwards the result of a population-marking future to an ewo callback and logs the population
 * name on failure.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.federatedanalytics.ContributionTrackingResultHandlingService;
import com.google.android.gms.common.api.Status;

public final class ContributionCallback implements FutureCallback {
    final ewo callback;
    final String populationName;

    /**
     * Logs the throwable with populationName, then answers callback.a with Status.c; the failure
     * is not rethrown.
     */
    @Override
    public final void a(Throwable th) {
        ((LogBuilder) ((LogBuilder) ((LogBuilder) ContributionTrackingResultHandlingService.logger.c()).p(th)).n("com/google/android/apps/cerebra/dunlin/federatedanalytics/ContributionTrackingResultHandlingService$1", "onFailure", 88, "ContributionTrackingResultHandlingService.java")).t("Failed to mark population %s as queried (or verify that it should be marked as such) after a successful Brella contribution.", populationName);
        callback.a(Status.c);
    }

    public ContributionCallback(ewo resultCallback, String str) {
        callback = resultCallback;
        populationName = str;
    }

    /**
     * Any successful result, including null, is answered with Status.a; the value itself is
     * ignored.
     */
    @Override
    public final void b(Object obj) {
        callback.a(Status.a);
    }
}
