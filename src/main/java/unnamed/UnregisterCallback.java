/*
 * FutureCallback that ends a FaUnregisterPopulationJobService job once the population unregister
 * future finishes. On success the job ends without a reschedule. On failure it asks JobScheduler
 * to reschedule, then logs the error at severe level with the population name.
 */
package unnamed;

import android.app.job.JobParameters;

import com.google.android.apps.cerebra.dunlin.federatedanalytics.FaUnregisterPopulationJobService;

public final class UnregisterCallback implements FutureCallback {
  final FaUnregisterPopulationJobService service;
  final JobParameters params;
  final String population;

  @Override // FutureCallback
  public final void onFailure(Throwable throwable) {
    // The true flag asks the system to run the job again later; it is sent before logging so the
    // job ends even if logging fails.
    this.service.jobFinished(this.params, true);
    FaUnregisterPopulationJobService.logger
        .atSevere()
        .withCause(throwable)
        .withInjectedLogSite(
            "com/google/android/apps/cerebra/dunlin/federatedanalytics/FaUnregisterPopulationJobService$1",
            "onFailure", 58, "FaUnregisterPopulationJobService.java")
        .log("Failed to unregister %s", this.population);
  }

  public UnregisterCallback(
      FaUnregisterPopulationJobService service, JobParameters params, String population) {
    this.service = service;
    this.params = params;
    this.population = population;
  }

  @Override // FutureCallback
  public final void onSuccess(Object obj) {
    // The future's result is Void and is not used.
    obj = (Object) ((Void) obj);
    this.service.jobFinished(this.params, false);
  }
}
