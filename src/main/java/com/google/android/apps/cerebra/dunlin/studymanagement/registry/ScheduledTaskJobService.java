package com.google.android.apps.cerebra.dunlin.studymanagement.registry;

import android.app.job.JobParameters;
import android.content.Context;
import android.util.SparseArray;

import java.util.List;
import java.util.concurrent.ExecutorService;

import unnamed.BaseTaskJobService;
import unnamed.StudyErrorHandler;
import unnamed.StudyRegistry;
import unnamed.TaskErrorHandler;
import unnamed.TaskRunnerFactory;
import unnamed.TaskStartCallback;
import unnamed.LogBuilder;
import unnamed.Logger;
import unnamed.Futures;
import unnamed.FluentFuture;
import unnamed.ListenableFuture;

/**
 * Job to run scheduled tasks.
 */
public class ScheduledTaskJobService extends BaseTaskJobService {
  /**
   * An entry for a job id makes onStartJob refuse that id.
   */
  public final SparseArray<TaskRunnerFactory> sessions = new SparseArray<>();

  /**
   * Holds only the future of the most recent start. onStopJob cancels and clears it when it
   * belongs to the stopped job.
   */
  public FluentFuture taskFuture;

  /** Start chain futures keyed by job id. */
  private final SparseArray<FluentFuture> startFutures = new SparseArray<>();

  public Context context;
  public StudyRegistry repository;
  public ExecutorService executor;
  public StudyErrorHandler taskFactory;

  public static final Logger logger =
      Logger.j("com/google/android/apps/cerebra/dunlin/studymanagement/registry/ScheduledTaskJobService");

  /**
   * Creates tasks for the requested job and launches required background work.
   *
   * @param params the current JobParameters
   * @return {@code true} if this job service has started working in a background thread.
   *     Otherwise, {@code false} will be returned.
   */
  @Override
  public final boolean onStartJob(JobParameters params) {
    int jobId = params.getJobId();
    synchronized (this) {
      // A second start for a job id that already has a session is refused with false, which tells
      // JobScheduler nothing started.
      if (sessions.get(jobId) != null) {
        ((LogBuilder) ((LogBuilder) logger.c())
                .n(
                    "com/google/android/apps/cerebra/dunlin/studymanagement/registry/ScheduledTaskJobService",
                    "onStartJob",
                    67,
                    "ScheduledTaskJobService.java"))
            .A("Task session already exists for jobId: %d", jobId);
        return false;
      } else {
        ((LogBuilder) ((LogBuilder) logger.d())
                .n(
                    "com/google/android/apps/cerebra/dunlin/studymanagement/registry/ScheduledTaskJobService",
                    "onStartJob",
                    70,
                    "ScheduledTaskJobService.java"))
            .A("Starting job with id: %d", jobId);
        // Any Throwable from initialization or the start callback goes to TaskErrorHandler with
        // the same params.
        taskFuture =
            (FluentFuture)
                Futures.f(
                    Futures.g(
                        FluentFuture.q(repository.initFuture),
                        new TaskStartCallback(this, params),
                        executor),
                    Throwable.class,
                    new TaskErrorHandler(this, params),
                    executor);
        startFutures.put(jobId, taskFuture);
        // Returning true keeps the job running until jobFinished is called.
        return true;
      }
    }
  }

  /**
   * Cancels all background work.
   *
   * @param params the current JobParameters
   * @return {@code true} if a pending start was cancelled. Otherwise, {@code false}.
   */
  @Override
  public final boolean onStopJob(JobParameters params) {
    int jobId = params.getJobId();
    boolean shouldRetry = false;
    ((LogBuilder) ((LogBuilder) logger.d())
            .n(
                "com/google/android/apps/cerebra/dunlin/studymanagement/registry/ScheduledTaskJobService",
                "onStopJob",
                147,
                "ScheduledTaskJobService.java"))
        .A("Stopping job with id: %d", jobId);
    /*
     * Synchronizing on this instance, so {@code onStartJob} and {@code onStopJob} cannot run
     * simultaneously.
     */
    synchronized (this) {
      // Retry is requested only when the start chain was still pending. Cancelling session task
      // futures does not by itself request one.
      FluentFuture startFuture = startFutures.get(jobId);
      startFutures.remove(jobId);
      if (startFuture != null && !startFuture.isDone()) {
        startFuture.cancel(true);
        if (taskFuture == startFuture) {
          taskFuture = null;
        }
        shouldRetry = true;
      }
      TaskRunnerFactory session = sessions.get(jobId);
      if (session != null) {
        // Each task future is cancelled with interruption allowed.
        for (ListenableFuture future : (List<ListenableFuture>) session.taskRunner.pendingTasks) {
          future.cancel(true);
        }
      }
    }
    return shouldRetry;
  }
}
