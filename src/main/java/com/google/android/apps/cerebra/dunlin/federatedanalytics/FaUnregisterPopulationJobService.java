/*
 * Job service that unregisters the population named in the job's extras, keeping the pending
 * unregister future so onStopJob can cancel it and decide whether the job should be retried.
 */
package com.google.android.apps.cerebra.dunlin.federatedanalytics;

import android.app.job.JobParameters;

import java.util.concurrent.ExecutorService;

import unnamed.ListenableFuture;
import unnamed.FederatedAnalyticsManager;
import unnamed.Futures;
import unnamed.InjectingUnregisterPopulationJobService;
import unnamed.LogBuilder;
import unnamed.Logger;
import unnamed.UnregisterCallback;

public class FaUnregisterPopulationJobService extends
    InjectingUnregisterPopulationJobService {

  public static final Logger logger =
      Logger.forClassName(
          "com/google/android/apps/cerebra/dunlin/federatedanalytics/FaUnregisterPopulationJobService");

  private ListenableFuture pendingUnregister;
  public FederatedAnalyticsManager unregistrar;
  public ExecutorService executor;

  @Override
  public final boolean onStartJob(JobParameters params) {
    String population = params.getExtras().getString("population");
    // Without a population there is nothing to do; returning false tells the system the job is
    // already finished.
    if (population == null) {
      ((LogBuilder) ((LogBuilder) logger.atWarning())
          .withLogSite(
              "com/google/android/apps/cerebra/dunlin/federatedanalytics/FaUnregisterPopulationJobService",
              "onStartJob", 42, "FaUnregisterPopulationJobService.java"))
          .log("No population specified to unregister.");

      return false;
    }

    // Kept in a field because onStopJob inspects and cancels it.
    pendingUnregister = unregistrar.unregister(population);
    Futures.addCallback(
        pendingUnregister,
        new UnregisterCallback(this, params, population),
        executor);

    // True tells the system that work continues asynchronously after this method returns.
    return true;
  }

  @Override
  public final boolean onStopJob(JobParameters params) {
    // Asks for a retry only while unregistering is unfinished: a completed future yields false, an
    // unfinished one true.
    boolean shouldRetry =
        pendingUnregister != null
            ? !pendingUnregister.isDone()
            : true;

    // Interrupts the unregister if it is still running.
    pendingUnregister.cancel(true);
    return shouldRetry;
  }
}
