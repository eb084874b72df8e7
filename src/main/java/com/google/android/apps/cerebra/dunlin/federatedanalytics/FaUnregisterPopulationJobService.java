package com.google.android.apps.cerebra.dunlin.federatedanalytics;

import android.app.job.JobParameters;

import java.util.concurrent.ExecutorService;

import unnamed.EvalResult;
import unnamed.EvalResults;
import unnamed.FederatedAnalyticsManager;
import unnamed.InjectingUnregisterPopulationJobService;
import unnamed.LogBuilder;
import unnamed.Logger2;
import unnamed.UnregisterCallback;

public class FaUnregisterPopulationJobService extends
    InjectingUnregisterPopulationJobService {

  public static final Logger2 logger =
      Logger2.forClassName(
          "com/google/android/apps/cerebra/dunlin/federatedanalytics/FaUnregisterPopulationJobService");

  private EvalResult pendingUnregister;
  public FederatedAnalyticsManager unregistrar;
  public ExecutorService executor;

  @Override
  public final boolean onStartJob(JobParameters params) {
    String population = params.getExtras().getString("population");
    if (population == null) {
      ((LogBuilder) ((LogBuilder) logger.atWarning())
          .withLogSite(
              "com/google/android/apps/cerebra/dunlin/federatedanalytics/FaUnregisterPopulationJobService",
              "onStartJob", 42, "FaUnregisterPopulationJobService.java"))
          .log("No population specified to unregister.");

      return false;
    }

    pendingUnregister = unregistrar.unregister(population);
    EvalResults.addCallback(
        pendingUnregister,
        new UnregisterCallback(this, params, population),
        executor);

    return true;
  }

  @Override
  public final boolean onStopJob(JobParameters params) {
    boolean shouldRetry =
        pendingUnregister != null
            ? !pendingUnregister.isDone()
            : true;

    pendingUnregister.cancel(true);
    return shouldRetry;
  }
}
