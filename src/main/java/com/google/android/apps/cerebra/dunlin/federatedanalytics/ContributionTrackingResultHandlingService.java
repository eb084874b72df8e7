package com.google.android.apps.cerebra.dunlin.federatedanalytics;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.learning.InAppTrainerOptions;

import java.util.List;

import unnamed.CollectionQueryTracker;
import unnamed.ContributionCallback;
import unnamed.ContributionChainFunction;
import unnamed.DataSourceContext;
import unnamed.EvalResult;
import unnamed.EvalResults;
import unnamed.FirstLaunchFlags;
import unnamed.ImmediateFutures;
import unnamed.InjectingContributionTrackingService;
import unnamed.Logger2;
import unnamed.ResultCallback;
import unnamed.Transformations;

/** Handles the results of in-app training runs. */
public class ContributionTrackingResultHandlingService
    extends InjectingContributionTrackingService {
  public static final Logger2 logger =
      Logger2.forClassName(
          "com/google/android/apps/cerebra/dunlin/federatedanalytics/ContributionTrackingResultHandlingService");

  public CollectionQueryTracker contributionTracker;
  public FirstLaunchFlags dataStore;
  public DataSourceContext executor;

  @Override
  public final void handleTrainingResult(
      InAppTrainerOptions options,
      boolean shouldContinue,
      List attestationRecords,
      ResultCallback callback) {

    if (shouldContinue && !attestationRecords.isEmpty()) {
      EvalResult flagsFuture = dataStore.readFlags();
      EvalResult contributionsFuture = dataStore.readContributions();
      String population = options.populationName;
      EvalResults.addCallback(Transformations.transform(ImmediateFutures.from(flagsFuture),
              new ContributionChainFunction(this, contributionsFuture, population),
              executor),
              new ContributionCallback(callback, population),
              executor);
    } else {
      callback.onResult(Status.RESULT_SUCCESS);
    }
  }
}
