/*
 * Handles the outcome of an in-app training run. When the run should continue and produced
 * attestation records, it reads stored flags and contributions and chains them through
 * ContributionChainFunction into ContributionCallback on the injected executor. Otherwise it
 * reports success to the callback at once.
 */
package com.google.android.apps.cerebra.dunlin.federatedanalytics;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.learning.InAppTrainerOptions;

import java.util.List;

import unnamed.CollectionQueryTracker;
import unnamed.ContributionCallback;
import unnamed.ContributionChainFunction;
import unnamed.DataSourceContext;
import unnamed.ListenableFuture;
import unnamed.FirstLaunchFlags;
import unnamed.Futures;
import unnamed.InjectingContributionTrackingService;
import unnamed.Logger;
import unnamed.ewo;

/** Handles the results of in-app training runs. */
public class ContributionTrackingResultHandlingService
    extends InjectingContributionTrackingService {
  public static final Logger logger =
      Logger.forClassName(
          "com/google/android/apps/cerebra/dunlin/federatedanalytics/ContributionTrackingResultHandlingService");

  public CollectionQueryTracker contributionTracker;
  public FirstLaunchFlags dataStore;
  public DataSourceContext executor;

  @Override
  public final void handleTrainingResult(
      InAppTrainerOptions options,
      boolean shouldContinue,
      List attestationRecords,
      ewo callback) {

    // An empty record list takes the else branch, so nothing is read and success is reported
    // directly.
    if (shouldContinue && !attestationRecords.isEmpty()) {
      // Both reads start here, before the chain is built, so the contributions read runs alongside
      // the flags read and is handed to ContributionChainFunction still pending.
      ListenableFuture flagsFuture = dataStore.readFlags();
      ListenableFuture contributionsFuture = dataStore.readContributions();
      String population = options.populationName;
      Futures.addCallback(Futures.transformAsync(Futures.from(flagsFuture),
              new ContributionChainFunction(this, contributionsFuture, population),
              executor),
              new ContributionCallback(callback, population),
              executor);
    } else {
      callback.onResult(Status.RESULT_SUCCESS);
    }
  }
}
