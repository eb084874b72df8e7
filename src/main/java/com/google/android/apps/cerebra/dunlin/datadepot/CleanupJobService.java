package com.google.android.apps.cerebra.dunlin.datadepot;

import android.app.job.JobParameters;

import java.util.concurrent.ExecutorService;

import unnamed.CensusRepository;
import unnamed.CleanupAsyncFunction;
import unnamed.CleanupCallback;
import unnamed.Clock;
import unnamed.FirstLaunchFlags;
import unnamed.Futures;
import unnamed.InjectingJobService;
import unnamed.ListenableFuture;
import unnamed.Logger;

/**
 * Periodic job that deletes the data depot's rows older than the data retention period (the
 * retention-days flag, 179 days unless set otherwise).
 */
public class CleanupJobService extends InjectingJobService {
  public static final Logger logger =
      Logger.forName("com/google/android/apps/cerebra/dunlin/datadepot/CleanupJobService");

  public ExecutorService executor;
  public Clock scheduler;
  public CensusRepository dataDepot;
  public FirstLaunchFlags appConfig;

  /** The cleanup of the running job; null when none runs. */
  private ListenableFuture cleanupFuture;

  /** Called by the cleanup's callback on either outcome, before the job is reported finished. */
  public static void onCleanupFinished(CleanupJobService service) {
    synchronized (service) {
      service.cleanupFuture = null;
    }
  }

  /**
   * Reads the retention days, then deletes the old rows on the executor.
   *
   * @return {@code true}: the job keeps running until the callback calls jobFinished.
   */
  @Override
  public final boolean onStartJob(JobParameters params) {
    ListenableFuture future =
        Futures.transformAsync(
            appConfig.getDataRetentionDays(), new CleanupAsyncFunction(this), executor);
    synchronized (this) {
      cleanupFuture = future;
    }
    Futures.addCallback(future, new CleanupCallback(this, params), executor);
    return true;
  }

  /**
   * Cancels a cleanup that is still running.
   *
   * @return {@code true} if a cleanup was cancelled and the job should be rescheduled.
   */
  @Override
  public final boolean onStopJob(JobParameters params) {
    synchronized (this) {
      if (cleanupFuture == null) {
        return false;
      }
      cleanupFuture.cancel(true);
      cleanupFuture = null;
      return true;
    }
  }
}
