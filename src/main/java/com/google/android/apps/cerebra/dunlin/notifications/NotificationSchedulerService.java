/*
 * A job service that hands each started job to a NotificationJobRunnable on the executor and
 * returns at once. The public fields are not read here; they are reachable through the service
 * reference the runnable is given.
 */
package com.google.android.apps.cerebra.dunlin.notifications;

import android.app.job.JobParameters;

import java.util.concurrent.ExecutorService;

import unnamed.AbstractEventLogger;
import unnamed.AppVersionProvider;
import unnamed.CensusRepository;
import unnamed.Clock;
import unnamed.Logger;
import unnamed.NotificationCreator;
import unnamed.NotificationJobRunnable;
import unnamed.NotificationSchedulerServiceBase;
import unnamed.NotificationSelector;
import unnamed.StudyRegistry;

/** A scheduler service that can send notifications to a users phone. */
public class NotificationSchedulerService extends NotificationSchedulerServiceBase {
  public static final Logger logger =
      Logger.forName(
          "com/google/android/apps/cerebra/dunlin/" + "notifications/NotificationSchedulerService");

  public ExecutorService executor;
  public CensusRepository repository;
  public NotificationCreator notificationScheduler;
  public Clock eventLogger;
  public NotificationSelector jobHandler;
  public StudyRegistry studyStore;
  public AbstractEventLogger controller;
  public AppVersionProvider preferences;

  @Override
  public final boolean onStartJob(JobParameters jobParameters) {
    // Returning true tells JobScheduler the work goes on off the main thread, so the job stays
    // open until jobFinished is called for these parameters.
    executor.execute(new NotificationJobRunnable(this, jobParameters));
    return true;
  }

  /**
   * Returning false asks JobScheduler not to reschedule a job that was stopped early.
   */
  @Override
  public final boolean onStopJob(JobParameters params) {
    return false;
  }
}
