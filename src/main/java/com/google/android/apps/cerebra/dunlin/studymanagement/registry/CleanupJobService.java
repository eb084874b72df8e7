package com.google.android.apps.cerebra.dunlin.studymanagement.registry;

import android.app.job.JobParameters;

import java.util.concurrent.ExecutorService;

import unnamed.BaseJobService;
import unnamed.CleanupErrorHandler;
import unnamed.CleanupJobCallback;
import unnamed.Clock;
import unnamed.ConfigSource;
import unnamed.StudyRegistry;
import unnamed.LogBuilder;
import unnamed.Logger;
import unnamed.Futures;
import unnamed.FluentFuture;
import unnamed.ListenableFuture;

/**
 * Job to perform study cleanup tasks.
 */
public class CleanupJobService extends BaseJobService {
  public StudyRegistry repository;
  public ConfigSource studyStore;
  public ExecutorService executor;
  public Clock cleanupHelper;

  /**
   * Read and written only under the lock here. It is true from onStartJob until finishJob or
   * onStopJob.
   */
  public volatile boolean cleanupInProgress = false;

  public ListenableFuture initFuture;
  public ListenableFuture cleanupFuture;
  public static final Logger logger =
      Logger.j("com/google/android/apps/cerebra/dunlin/studymanagement/registry/CleanupJobService");

  /**
   * Clears all state under the lock onStartJob uses, so the next start finds no leftover futures.
   */
  public final void finishJob(JobParameters params, boolean shouldRetry) {
    synchronized (this) {
      initFuture = null;
      cleanupFuture = null;
      cleanupInProgress = false;
      jobFinished(params, shouldRetry);
    }
  }

  /**
   * Starts background work to perform cleanup tasks.
   *
   * @param params the current JobParameters
   * @return {@code true} if this job service has started working in a background thread.
   *     Otherwise, {@code false} will be returned.
   */
  @Override
  public final boolean onStartJob(JobParameters params) {
    synchronized (this) {
      if (cleanupInProgress) {
        ((LogBuilder) ((LogBuilder) logger.c())
                .n(
                    "com/google/android/apps/cerebra/dunlin/studymanagement/registry/CleanupJobService",
                    "onStartJob",
                    70,
                    "CleanupJobService.java"))
            .r("Study cleanup service already in progress.");
        // Returning false tells JobScheduler that this call started no work.
        return false;
      }
      if (initFuture != null) {
        // initFuture is cleared together with the cleanupInProgress flag, so a non-null value
        // here is unexpected.
        throw new IllegalStateException("Initialization future unexpectedly non-null.");
      }
      if (cleanupFuture != null) {
        // same as above
        throw new IllegalStateException("Cleanup future unexpectedly non-null.");
      }
      // Set before the chain is built, so a start arriving in between is refused.
      cleanupInProgress = true;
      // The error handler takes any Throwable from initialization or the callback and gets the
      // same params.
      initFuture =
          Futures.f(
              Futures.g(
                  FluentFuture.q(repository.initFuture),
                  new CleanupJobCallback(this, params),
                  executor),
              Throwable.class,
              new CleanupErrorHandler(this, params),
              executor);
      // Returning true keeps the job running until jobFinished is called, which finishJob does.
      return true;
    }
  }

  /**
   * Stops background work.
   *
   * @param params the current JobParameters
   * @return {@code true} if pending work was cancelled and the job should be rescheduled.
   *     Otherwise, {@code false}.
   */
  @Override
  public final boolean onStopJob(JobParameters params) {
    synchronized (this) {
      // Returning true asks JobScheduler to reschedule, and that happens only if some future was
      // still set.
      boolean shouldRetry = false;
      if (initFuture != null) {
        initFuture.cancel(true);
        initFuture = null;
        shouldRetry = true;
      }
      if (cleanupFuture != null) {
        cleanupFuture.cancel(true);
        cleanupFuture = null;
        shouldRetry = true;
      }

      cleanupInProgress = false;
      return shouldRetry;
    }
  }
}
