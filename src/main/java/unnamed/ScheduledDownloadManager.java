package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Manages active downloads, scheduling, and pruning/canceling downloads.
 *
 * <p>All access to fields in this class must be synchronized on the lock object.
 */
public final class ScheduledDownloadManager {
  public static final ListenerSet taskRunner = ListenerSet.create(DirectExecutor.INSTANCE);

  /** Lock used to protect concurrent access to state. */
  public static final Object lock = new Object();

  // Map from download ID to the future that resolves when the matching download stops for good.
  private static final Map<String, ica> downloadFutures = new HashMap<>();

  // Map from download ID to the future that resolves when a cancelled active download has stopped.
  private static final Map<String, ica> cancelFutures = new HashMap<>();

  public static final JobRegistry activeDownloads = new JobRegistry(taskRunner);


  /** Returns a string describing the full cause chain of an exception. */
  static String describeCauses(Throwable cause) {
    // Causes are joined outermost first. Example: an IOException caused by a SocketException gives
    // "IOException:msg >>>> SocketException:msg". A null cause gives "".
    StringBuilder sb = new StringBuilder();
    while (cause != null) {
      if (sb.length() > 0) {
        sb.append(" >>>> ");
      }
      sb.append(cause.getClass().getSimpleName());
      sb.append(":");
      sb.append(cause.getMessage());
      cause = cause.getCause();
    }
    return sb.toString();
  }


  /**
   * Inserts the given download into the specified queue. If there is a download with the same
   * download ID already in the queue and it has not yet completed, that download will be
   * updated with the scheduling parameters in {@code download} and a future corresponding to the
   * existing task will be returned. If the existing download has completed, that entry will be
   * dequeued and the persisted result returned from the future.
   *
   * @param now the current time of the scheduler in milliseconds
   * @return a future that returns when the download is complete. If this is a duplicate request
   *     the returned future may already be resolved.
   */
  static ListenableFuture register(DownloadJobScheduler jobScheduler, SqlitePendingDownloadQueue queue,
      PendingDownload download, long now) {
    try {
      Preconditions.a(now > 0);

      String downloadId = download.downloadId();
      final ica future;
      synchronized (lock) {
        // Ensure that either the download is completely new, or that any existing download either
        // takes precedence or will be replaced later with this one.
        PendingDownload existing = queue.get(downloadId);
        if (existing != null) {
          boolean completed = existing.completed;
          ((LogBuilder) ((LogBuilder) SuperpacksLog.logger.j())
              .n("com/google/android/libraries/micore/superpacks/scheduling/ScheduledDownloadManager",
                  "register", 106, "ScheduledDownloadManager.java"))
              .C("Registering existing download %s, completed: %b", downloadId, completed);
          if (completed) {
            // If completed, return future with error or success state and dequeue the download.
            queue.remove(downloadId);
            String failure = existing.failure;
            if (failure != null && !failure.isEmpty()) {
              ((LogBuilder) ((LogBuilder) SuperpacksLog.logger.k())
                  .n("com/google/android/libraries/micore/superpacks/scheduling/ScheduledDownloadManager",
                      "register", 118, "ScheduledDownloadManager.java"))
                  .t("Pending completed download had failed, returning error %s", failure);
              return Futures.d(new SchedulingException(failure));
            } else {
              ((LogBuilder) ((LogBuilder) SuperpacksLog.logger.k())
                  .n("com/google/android/libraries/micore/superpacks/scheduling/ScheduledDownloadManager",
                      "register", 123, "ScheduledDownloadManager.java"))
                  .r("Pending completed download had succeeded, completing future");
              // A successful download with no file paths reports a null path.
              String firstPath = existing.filePaths().isEmpty() ? null : existing.filePaths().get(0);
              return Futures.c(DownloadResult.of(firstPath));
            }
          }

          // Unless flag bit 1 is set, keep the existing download's later retry time and retry count.
          if ((download.flags() & 1) == 0) {
            if (download.startTimestampMillis < existing.startTimestampMillis) {
              download.setStartTimestampMillis(existing.startTimestampMillis);
              download.retryCount = existing.retryCount;
            }
          }

          queue.update(download);

        } else {
          ((LogBuilder) ((LogBuilder) SuperpacksLog.logger.j())
              .n("com/google/android/libraries/micore/superpacks/scheduling/ScheduledDownloadManager",
                  "register", 139, "ScheduledDownloadManager.java"))
              .t("Registering new download: %s", downloadId);
          // Insert the new download into the queue's database.
          try {
            // The row is written as not completed. A negative row ID is reported to the helper's
            // onError and rethrown as an IOException.
            if (queue.dbHelper.getWritableDatabase()
                .insertOrThrow("pending_downloads", null, download.toContentValues()) < 0) {
              PendingDownloadsDbHelper dbHelper = queue.dbHelper;
              IOException e = new IOException(
                  "SqlitePendingDownloadQueue#insert, SQL insert failed, download: "
                      .concat(download.downloadId()));
              dbHelper.onError(e);
              throw e;
            }
          } catch (SQLiteException e) {
            PendingDownloadsDbHelper dbHelper = queue.dbHelper;
            IOException ioe = new IOException(
                "SqlitePendingDownloadQueue#insert, SQL insert failed, download: "
                    .concat(download.downloadId()), e);
            dbHelper.onError(ioe);
            throw ioe;
          }
        }

        // At this point everything is consistent. We install the future in the future map
        // to prepare to deliver on the returned future.

        ica v = downloadFutures.get(downloadId);
        if (v == null) {
          v = ica.d();
          downloadFutures.put(downloadId, v);
        }
        future = v;

        // If this download is already active, update or stop its job.
        JobRegistry registry = ScheduledDownloadManager.activeDownloads;
        ActiveJob active = (ActiveJob) registry.activeJobs.get(download.downloadId());
        if (active != null) {
          int newPriority = download.priority();
          int oldPriority = active.download.priority();
          // The job keeps running only if its resolved scheduling params are unchanged and the
          // priority did not drop. Otherwise it is stopped with reason 5, and its onStopped call
          // reschedules the queue.
          if (active.params.equals(SchedulingParamsResolver.resolve(download))
              && newPriority >= oldPriority) {
            // Same scheduling params and no lower priority: if the priority rose and the job is
            // not paused, switch the job to this download.
            if (newPriority > oldPriority && !active.isPaused()) {
              // Only a running, unpaused job takes over the higher priority download. A paused job
              // keeps its old download.
              active.download = download;
              active.params = SchedulingParamsResolver.resolve(download);

              // Stop all other active jobs to allow this one to execute
              for (ActiveJob job : registry.activeJobs.values()) {
                if (job != active) {
                  // Every other active job is stopped with reason 6, the same reason used for
                  // preemption in schedule.
                  job.stop(6, registry.listeners);
                }
              }
            }
          } else {
            // The scheduling params changed or the priority dropped, so stop the job.
            active.stop(5, registry.listeners);
          }
        }

      } // synchronized

      // This is called after the lock is released. schedule takes the lock itself.
      schedule(jobScheduler, queue, null, now, "download registered");
      return Futures.n(future);
    } catch (Throwable t) {
      // sneakyThrow lets checked exceptions such as IOException leave this method without being
      // declared or wrapped.
      throw sneakyThrow(t);
    }
  }


  /**
   * Cancels the download with the specified ID. If the download is currently active, its job is
   * stopped. If it is not active it is removed from the queue.
   *
   * @param now the current time of the scheduler in milliseconds
   * @return a future that resolves once the cancellation was performed
   */
  static ListenableFuture cancel(
      DownloadJobScheduler jobScheduler, SqlitePendingDownloadQueue queue, String downloadId,
      long now) {
    Preconditions.a(now > 0);

    boolean scheduleDownload = false;
    synchronized (lock) {
      // If this download is already queued to cancel, return the existing future.
      ListenableFuture cancelFuture = cancelFutures.get(downloadId);
      if (cancelFuture != null) {
        return cancelFuture;
      }
      PendingDownload download = queue.get(downloadId);
      if (download != null) {
        // A completed download has no job and no waiter here, so removing its row is enough.
        if (download.completed) {
          ((LogBuilder) ((LogBuilder) SuperpacksLog.logger.d())
              .n("com/google/android/libraries/micore/superpacks/scheduling/ScheduledDownloadManager",
                  "cancel", 256, "ScheduledDownloadManager.java"))
              .t("Canceling completed download: %s", download.key().displayName());
          queue.remove(downloadId);
        } else {
          JobRegistry registry = ScheduledDownloadManager.activeDownloads;
          if (registry.isActive(downloadId)) {
            ((LogBuilder) ((LogBuilder) SuperpacksLog.logger.d())
                .n("com/google/android/libraries/micore/superpacks/scheduling/ScheduledDownloadManager",
                    "cancel", 222, "ScheduledDownloadManager.java"))
                .t("Canceling active download: %s", download.key().displayName());
            // Stop the current job and create a new future
            ActiveJob jobState = (ActiveJob) registry.activeJobs.get(downloadId);
            if (jobState != null) {
              jobState.stop(3, registry.listeners);
            }
            // onStopped resolves this future with null once the stopped job reports back. The
            // download's own future is then completed as well.
            ica newCancelFuture = ica.d();
            cancelFutures.put(downloadId, newCancelFuture);
            return newCancelFuture;
          } else {
            ((LogBuilder) ((LogBuilder) SuperpacksLog.logger.d())
                .n("com/google/android/libraries/micore/superpacks/scheduling/ScheduledDownloadManager",
                    "cancel", 239, "ScheduledDownloadManager.java"))
                .t("Canceling inactive download: %s", download.key().displayName());
            // Cancel the download future and remove the download from the pending list.
            ica downloadFuture = downloadFutures.remove(downloadId);
            if (downloadFuture != null) {
              // The waiter of an inactive download sees the cancellation at once, and the row is
              // removed.
              downloadFuture.cancel(false);
            }
            scheduleDownload = true;
            queue.remove(downloadId);
          }
        }
      }
    }
    // Only removing an inactive download changes what must be scheduled. An active job triggers
    // its own pass from onStopped.
    if (scheduleDownload) {
      schedule(jobScheduler, queue, null, now, "download cancelled");
    }
    // A completed, unknown or just-removed download resolves at once with null.
    return Futures.c(null);
  }

  /**
   * Called when a job is stopped. Cleans up bookkeeping.
   *
   * <p>Exactly one of {@code result} and {@code failure} must be non-null. If the download job
   * completes successfully, pass the {@link DownloadResult} that the download completed with. If
   * the download job fails, pass the throwable and the retry params.
   *
   * @param stoppedParams the ID of the download whose job stopped
   * @param result The result of the job
   * @param failure A failure describing why the download could not complete
   * @param retryParams retry parameters; without them any failure is permanent
   * @param now the current time of the scheduler in milliseconds
   */
  static void onStopped(
      DownloadJobScheduler jobScheduler,
      SqlitePendingDownloadQueue queue,
      String stoppedParams,
      DownloadResult result,
      Throwable failure,
      RetryParams retryParams,
      long now) {
    try {
      // Exactly one of result and failure must be given.
      Preconditions.a((failure != null) != (result != null));
      Preconditions.a(now > 0);

      synchronized (lock) {
        // Remove the job from the active jobs and release its task, as the job is now stopped.
        JobRegistry registry = ScheduledDownloadManager.activeDownloads;
        ActiveJob activeState = (ActiveJob) registry.activeJobs.remove(stoppedParams);
        if (activeState != null) {
          SchedulingParams activeParams = activeState.params;
          DownloadTask activeTask = (DownloadTask) registry.tasks.get(activeParams);
          if (activeTask != null) {
            registry.release(activeTask);
          }
        }
        Preconditions.o(activeState);
        PendingDownload download = activeState.download;
        // A cancel future exists only when cancel() stopped this download while it was active.
        boolean userCancelled = cancelFutures.containsKey(stoppedParams);
        boolean downloadPaused = activeState.isPaused();

        // A failure is permanent without retry params, or when one of its causes says so.
        boolean permanentFailure = false;
        if (failure != null) {
          if (retryParams != null) {
            boolean isPermanentFailure = false;
            // Any DownloadException anywhere in the cause chain that reports isPermanent makes the
            // whole failure permanent.
            for (Throwable node = failure; node != null; node = node.getCause()) {
              if (node instanceof DownloadException) {
                DownloadException dfe = (DownloadException) node;
                if (dfe.isPermanent()) {
                  ((LogBuilder) ((LogBuilder) ((LogBuilder) SuperpacksLog.logger.j()).p(failure))
                      .n("com/google/android/libraries/micore/superpacks/scheduling/ScheduledDownloadManager",
                          "isPermanentFailure", 872, "ScheduledDownloadManager.java"))
                      .r("Failure is permanent");
                  isPermanentFailure = true;
                  break;
                }
              }
            }
            if (!isPermanentFailure) {
              ((LogBuilder) ((LogBuilder) ((LogBuilder) SuperpacksLog.logger.j()).p(failure))
                  .n("com/google/android/libraries/micore/superpacks/scheduling/ScheduledDownloadManager",
                      "isPermanentFailure", 877, "ScheduledDownloadManager.java"))
                  .r("Failure is NOT permanent");
            }
            permanentFailure = isPermanentFailure;
          } else {
            // Without retry params there is no backoff to compute, so every failure is permanent.
            permanentFailure = true;
          }
        }

        // The download has expired once its time to live has passed.
        DownloadSpec downloadProgress = download.spec;
        long ttlMillis = ((BasicDownloadSpec) downloadProgress).ttlMillis;
        // A ttl of zero or less never expires. Example: created at 1,000 with a ttl of 60,000, the
        // download expires once now exceeds 61,000.
        boolean deadlineExpired =
            ttlMillis > 0 && now > ((BasicDownloadSpec) downloadProgress).createdTimeMillis + ttlMillis;
        boolean foreground = DownloadUtil.isForeground(download.flags());
        int stopReason = activeState.stopReason;

        String group = download.key().group;
        // The destination length is logged only for groups that are not sensitive.
        Long length = download.destination().length();
        ((LogBuilder) ((LogBuilder) SuperpacksLog.logger.d())
            .n("com/google/android/libraries/micore/superpacks/scheduling/ScheduledDownloadManager",
                "onStopped", 343, "ScheduledDownloadManager.java"))
            .K(download.key().displayName(), (failure == null) ? "succeeded" : "failed",
                (failure == null) ? "" : (permanentFailure ? " (permanent)" : " (retriable)"),
                (userCancelled ? " cancelled" : ""),
                (downloadPaused ? " paused" : ""),
                (deadlineExpired ? " expired" : ""),
                (foreground ? " foreground" : ""),
                !DownloadUtil.isSensitive(group) ? Long.toString(length.longValue()) : "redacted");

        // The download is complete unless it failed retriably (or while paused) without being
        // cancelled or expiring; a foreground download stopped for reason 4 completes anyway.
        boolean complete;
        // A download counts as incomplete only if it failed, was not cancelled, has not expired,
        // and either the failure is retriable or the job was paused. Paused jobs therefore survive
        // even a permanent failure. Success, cancellation and expiry always complete the download.
        if (failure != null && !userCancelled && !deadlineExpired
            && (!permanentFailure || downloadPaused)) {
          // Even an incomplete download completes when it is foreground and its job stopped with
          // reason 4. Otherwise it stays queued.
          complete = foreground && stopReason == 4;
        } else {
          complete = true;
        }
        // A paused incomplete download is neither retried nor changed. Its row stays as is, with
        // the same start time and retry count, so the next schedule pass can start it again.
        boolean downloadRetry = !complete && !downloadPaused;

        if (complete) {
          // Report the completed download back to the caller, if still present.
          ica downloadFuture = downloadFutures.remove(stoppedParams);
          // Removing the future before resolving it means each future is completed at most once.
          if (downloadFuture != null) {
            if (failure != null) {
              downloadFuture.k(failure);
            } else {
              downloadFuture.j(result);
            }
          }
          // Report back to a waiting canceller, if present.
          ica cancelFuture = cancelFutures.remove(stoppedParams);
          // This resolves the future handed out by cancel() for an active download.
          if (cancelFuture != null) {
            cancelFuture.j(null);
          }

          // If nobody was waiting, keep the result in the database for a later register call;
          // otherwise dequeue the download.
          if (downloadFuture == null && cancelFuture == null) {
            // Not reported back. Update the database to report the download succeeded or failed.
            String flatCause = describeCauses(failure);
            ContentValues values = new ContentValues(2);
            values.put("completed", Integer.valueOf(1));
            if (flatCause != null) {
              values.put("failure", flatCause);
            } else {
              values.putNull("failure");
            }
            try {
              PendingDownloadsDbHelper dispatcher = queue.dbHelper;
              int updated =
                  dispatcher.getReadableDatabase().update(
                      "pending_downloads",
                      values,
                      "download_id=?",
                      new String[] { stoppedParams });
              // The update is keyed by download ID, so exactly one row must match. The error is
              // passed to the helper's onError before being thrown.
              if (updated != 1) {
                IOException e = new IOException(new StringBuilder(stoppedParams.length() + 92).append("SqlitePendingDownloadQueue#setCompleted, SQL update failed, download: ").append(stoppedParams).append(", updated: ").append(updated).toString());
                dispatcher.onError(e);
                throw e;
              }
            } catch (SQLiteException e2) {
              PendingDownloadsDbHelper dispatcher = queue.dbHelper;
              IOException e = new IOException(String.format(Locale.US, "SqlitePendingDownloadQueue#setCompleted, SQL update failed, download: %s.", stoppedParams), e2);
              dispatcher.onError(e);
              throw e;
            }
          } else {
            // The result reached a waiter, so the row is no longer needed.
            queue.remove(stoppedParams);
          }
        } else if (downloadRetry) { // Is the download eligible for retry?
          // Exponential backoff from 30 seconds, doubled for each earlier retry and capped at the
          // retry params' maximum, plus up to nine seconds of randomization.
          Preconditions.o(retryParams);
          TimeUnit seconds = TimeUnit.SECONDS;
          long cap = retryParams.maxBackoffSeconds;
          long increment = 30L;
          // Backoff starts at 30 seconds and doubles once per earlier retry, stopping at the cap.
          // Example with a cap of 600: retryCount 0 gives 30, retryCount 2 gives 120, and
          // retryCount 5 reaches 960, which is cut to 600. Stopping at the cap also keeps the
          // doubling from overflowing.
          for (long i = download.retryCount; i > 0; i--) {
            increment += increment;
            if (increment >= cap) {
              increment = cap;
              break;
            }
          }
          // nextInt(10) adds 0 to 9 whole seconds. Example: increment 120 plus a random 4 gives
          // 124,000 ms.
          long backoffMillis = seconds.toMillis(increment + RetryParams.RANDOM.nextInt(10));
          // The count is raised only after the delay is computed, so the first retry waits about
          // 30 seconds.
          download.retryCount++;
          download.setStartTimestampMillis(now + backoffMillis);
          ((LogBuilder) ((LogBuilder) SuperpacksLog.logger.d())
              .n("com/google/android/libraries/micore/superpacks/scheduling/ScheduledDownloadManager",
                  "updateDownloadRetry", 892, "ScheduledDownloadManager.java"))
              .v("Setting next retry time for %s to %s (%d ms from now)",
                  download.key().displayName(), DownloadUtil.formatTime(now + backoffMillis),
                  backoffMillis);
          // The failure text is stored while completed stays 0. register looks at failure only for
          // completed rows.
          download.failure = describeCauses(failure);
          queue.update(download);
        }
      } // synchronized

      // Schedule another execution
      schedule(jobScheduler, queue, null, now, "download stopped");
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }


  /**
   * Master controller, schedules new downloads with the scheduler and controls
   * the running downloads.
   *
   * @param now the current time of the scheduler in milliseconds
   */
  static void schedule(DownloadJobScheduler jobScheduler, SqlitePendingDownloadQueue queue,
      DownloadTask params, long now, String reason) {
    try {
      Preconditions.a(now > 0);

      synchronized (lock) {
        // Store the running parameters if any
        if (params != null) {
          // The running task is registered for this pass so that matching downloads can start
          // under it. It is released in the finally block whatever happens.
          activeDownloads.tasks.put(params.params, params);
        }

        // Fetch the uncompleted downloads from the pending downloads queue
        List<PendingDownload> pendingDownloads = Collections.emptyList();
        Set<PendingDownload> candidateDownloads = Collections.emptySet();
        int downloadsStarted = 0;
        int downloadsPaused = 0;
        int downloadsScheduled = 0;
        try {
          List<PendingDownload> downloads = new ArrayList<>();
          Cursor cursor = null;
          List<PendingDownload> readyAndStartedForDownload = null;
          try {
            cursor =
                queue.dbHelper.getReadableDatabase().query(
                    "pending_downloads",
                    PendingDownload.COLUMNS,
                    "completed=0",
                    null,
                    null,
                    null,
                    "start_timestamp_millis ASC",
                    null);
            if (cursor != null) {
              while (cursor.moveToNext()) {
                PendingDownload download = PendingDownload.fromCursor(cursor);
                downloads.add(download);
              }
            }
          } catch (SQLiteException e) {
            PendingDownloadsDbHelper dispatcher = queue.dbHelper;
            IOException ioe = new IOException(new StringBuilder(76).append("SqlitePendingDownloadQueue#getAll, SQL query failed, includeCompleted: ").append(false).toString(), e);
            dispatcher.onError(ioe);
            throw ioe;
          } finally {
            if (cursor != null) {
              cursor.close();
            }
          }
          pendingDownloads = Collections.unmodifiableList(downloads);

          // Get the priority of the first unpaused active job; without one, default to 0
          int maxPriority = 0;
          for (ActiveJob job : activeDownloads.activeJobs.values()) {
            if (!job.isPaused()) {
              maxPriority = job.download.priority();
              break;
            }
          }

          // Compile a map of all the inactive pending downloads that match the highest priority
          Map<SchedulingParams, List<PendingDownload>> highestPriorityDownloads = new HashMap<>();
          // Only inactive downloads with a priority of at least the running job's priority are
          // considered, or at least 0 when no unpaused job runs. Lower ones are neither started
          // nor scheduled in this pass.
          int highestPriority = maxPriority;
          SchedulingParams paramsObject = null;
          for (PendingDownload pendingDownload : pendingDownloads) {
            if (activeDownloads.isActive(pendingDownload.downloadId())) {
              // Don't reschedule a download that's currently active
              continue;
            }
            // Find the downloads with the largest priority
            int priority = pendingDownload.priority();
            if (priority >= highestPriority) {
              if (priority > highestPriority) {
                highestPriorityDownloads.clear();
                highestPriority = priority;
              }

              paramsObject = SchedulingParamsResolver.resolve(pendingDownload);
              List<PendingDownload> highPriorityDownloads =
                  highestPriorityDownloads.get(paramsObject);
              if (highPriorityDownloads == null) {
                highPriorityDownloads = new ArrayList<>();
                highestPriorityDownloads.put(paramsObject, highPriorityDownloads);
              }

              highPriorityDownloads.add(pendingDownload);
            }
          }

          // Build the set of highest priority candidates, marked with " *" in the log
          ImmutableSet.Builder highPriorityDownloadsBuilder = ImmutableSet.M();
          for (List<PendingDownload> highPriorities : highestPriorityDownloads.values()) {
            for (PendingDownload download : highPriorities) {
              highPriorityDownloadsBuilder.i(download);
            }
          }
          candidateDownloads = highPriorityDownloadsBuilder.f();

          if (!highestPriorityDownloads.isEmpty()) {
            // Pause all active jobs if the incoming downloads have a higher priority
            int incomingPriority =
                highestPriorityDownloads
                    .values()
                    .iterator()
                    .next()
                    .get(0)
                    .priority();
            if (incomingPriority > maxPriority) {
              ((LogBuilder) ((LogBuilder) SuperpacksLog.logger.j())
                  .n("com/google/android/libraries/micore/superpacks/scheduling/ScheduledDownloadManager", "schedule", 484, "ScheduledDownloadManager.java"))
                  .G("Preempting all active downloads with lower priority of %d, incoming priority: %d", maxPriority,
                      incomingPriority);
              JobRegistry registry = activeDownloads;
              for (ActiveJob job : registry.activeJobs.values()) {
                job.stop(6, registry.listeners);
              }
              // This counts every active job that was sent a stop, including jobs already paused.
              downloadsPaused = registry.activeJobs.size();
            }

            // Start the downloads of matching active tasks whose next retry time has passed.
            int started = 0;
            // Downloads start only under tasks registered in activeDownloads.tasks. Downloads for
            // other params are left to the job scheduler below.
            for (DownloadTask param : activeDownloads.tasks.values()) {
              ((LogBuilder) ((LogBuilder) SuperpacksLog.logger.j())
                  .n("com/google/android/libraries/micore/superpacks/scheduling/ScheduledDownloadManager", "downloadForActiveTasks", 747, "ScheduledDownloadManager.java"))
                  .t("Requesting downloads for params: %s", param.params);

              if (readyAndStartedForDownload == null) {
                readyAndStartedForDownload = new ArrayList<>();
              } else {
                readyAndStartedForDownload.clear();
              }

              paramsObject = param.params;
              List<PendingDownload> prioritizedDownloads =
                  highestPriorityDownloads.get(paramsObject);
              if (prioritizedDownloads == null) {
                continue;
              }

              long checkTime = now;
              int initialStarted = readyAndStartedForDownload.size();
              for (PendingDownload pending : prioritizedDownloads) {
                // Downloads whose start time lies ahead stay in the map and are scheduled with a
                // delay instead.
                if (pending.startTimestampMillis <= checkTime) {
                  ((LogBuilder) ((LogBuilder) SuperpacksLog.logger.k())
                      .n("com/google/android/libraries/micore/superpacks/scheduling/ScheduledDownloadManager", "downloadForActiveTasks", 764, "ScheduledDownloadManager.java"))
                      .t("Requested download details: %s", pending);
                  taskRunner.dispatch(new DownloadStartedEvent(pending));
                  String fullyQualifiedId = pending.downloadId();
                  Downloader taskDownloader = param.downloader;

                  // Add the download to the active jobs
                  ((LogBuilder) ((LogBuilder) SuperpacksLog.logger.j())
                      .n("com/google/android/libraries/micore/superpacks/scheduling/ScheduledDownloadManager", "addActiveDownload", 182, "ScheduledDownloadManager.java"))
                      .t("Adding download to active list: %s", pending.downloadId());
                  // Java monitors are reentrant, so taking the lock again inside the outer block
                  // does not block.
                  synchronized (lock) {
                    JobRegistry registry = activeDownloads;
                    ActiveJob job = new ActiveJob(pending, taskDownloader);
                    // A job may only be added for params whose task is registered.
                    Preconditions.i(registry.tasks.containsKey(job.params));
                    // The job is made active before the download call, so onStopped can find it
                    // even if the call fails at once.
                    registry.activeJobs.put(job.download.downloadId(), job);
                  }

                  ListenableFuture downloadFuture;
                  try {
                    QualifiedDownloadKey key = QualifiedDownloadKey.parse(pending.downloadId());
                    DownloadRequestBuilder request = DownloadRequest.builder();
                    request.setGroup(key.group);
                    request.setName(key.name);
                    request.metadata = pending.metadata();
                    List<String> filePaths = pending.filePaths();
                    int count = filePaths.size();
                    for (int i = 0; i < count; i++) {
                      request.addFilePath(filePaths.get(i));
                    }
                    downloadFuture =
                        param.downloader.download(
                            request.build(),
                            DownloadConstraints.create(
                                DownloadPolicy.DEFAULT,
                                pending.requiresWifi() ? 1 : 2,
                                pending.requiresCharging() ? 1 : 2,
                                pending.flags()),
                            pending.destination());
                  } catch (NullPointerException | IllegalStateException e) {
                    downloadFuture = Futures.d(e);
                  }
                  Futures.g(
                      Futures.j(downloadFuture)
                          .b(
                              new DownloadCompletion(param, downloadFuture, fullyQualifiedId, pending),
                              param.executor),
                      Throwable.class, new DownloadFailureHandler(pending), param.executor);
                  readyAndStartedForDownload.add(pending);
                  started++;
                } else {
                  ((LogBuilder) ((LogBuilder) SuperpacksLog.logger.d())
                      .n("com/google/android/libraries/micore/superpacks/scheduling/ScheduledDownloadManager", "downloadForActiveTasks", 780, "ScheduledDownloadManager.java"))
                      .v("Skipping download: %s, next retry: %s, now: %s", pending.key()
                          .displayName(), DownloadUtil.formatTime(pending.startTimestampMillis),
                          DownloadUtil.formatTime(checkTime));
                }
              }
              if (readyAndStartedForDownload.size() > initialStarted) {
                jobScheduler.onDownloadsStarted();
              }
              // Started downloads are dropped so the scheduling loop below covers only the rest.
              // An emptied entry is removed so no job is scheduled for params with nothing left.
              prioritizedDownloads.removeAll(readyAndStartedForDownload);
              if (prioritizedDownloads.isEmpty()) {
                highestPriorityDownloads.remove(paramsObject);
              }
            }
            downloadsStarted = started;

            // Schedule each of the remaining highest priority downloads for the correct delta
            int scheduled = 0;
            try {
              for (SchedulingParams downloadSchedulingParams : highestPriorityDownloads.keySet()) {
                // Downloads with unsupported params stay pending and are not counted as scheduled.
                if (!jobScheduler.supports(downloadSchedulingParams)) {
                  ((LogBuilder) ((LogBuilder) SuperpacksLog.logger.j())
                      .n("com/google/android/libraries/micore/superpacks/scheduling/ScheduledDownloadManager", "scheduleForPending", 708, "ScheduledDownloadManager.java"))
                      .t("The scheduler will not schedule downloads for the unsupported scheduling parameter %s",
                          downloadSchedulingParams);
                  continue;
                }
                Collection<PendingDownload> candidates =
                    highestPriorityDownloads.get(downloadSchedulingParams);
                Preconditions.a(now > 0);
                // The delay is the earliest start time among the candidates, minus now, floored at
                // 0 and truncated to whole seconds. Example: now 10,000 with starts 12,500 and
                // 70,000 gives 2,500 ms, which becomes 2 seconds. Lists are never empty here, so
                // Long.MAX_VALUE is always replaced.
                long scheduleDelayMs = Long.MAX_VALUE;
                for (PendingDownload download : candidates) {
                  long delay = download.startTimestampMillis - now;
                  if (delay < scheduleDelayMs) {
                    scheduleDelayMs = delay;
                  }
                }
                if (scheduleDelayMs < 0) {
                  scheduleDelayMs = 0;
                }
                int scheduleDelaySeconds = (int) TimeUnit.MILLISECONDS.toSeconds(scheduleDelayMs);
                ((LogBuilder) ((LogBuilder) SuperpacksLog.logger.d())
                    .n("com/google/android/libraries/micore/superpacks/scheduling/ScheduledDownloadManager", "scheduleForPending", 720, "ScheduledDownloadManager.java"))
                    .v("Scheduling job with delay of %ds for %s, %d candidates", scheduleDelaySeconds,
                        downloadSchedulingParams, candidates.size());
                jobScheduler.schedule(
                    downloadSchedulingParams,
                    scheduleDelaySeconds);
                scheduled += candidates.size();
              }
            } catch (JobScheduleException e) {
              // Listeners learn of the failure before it propagates. The finally block still logs
              // and releases the task.
              taskRunner.dispatch(new ScheduleFailedEvent());
              throw e;
            }
            downloadsScheduled = scheduled;
          }

          // Cancel any tasks matching the params that don't exist as pending downloads
          Set<SchedulingParams> emptyParams = new HashSet<>(SchedulingParamsResolver.ALL);
          for (PendingDownload pending : pendingDownloads) {
            emptyParams.remove(SchedulingParamsResolver.resolve(pending));
          }
          ((LogBuilder) ((LogBuilder) SuperpacksLog.logger.j())
              .n("com/google/android/libraries/micore/superpacks/scheduling/ScheduledDownloadManager", "cancelTasks", 576, "ScheduledDownloadManager.java"))
              .t("Canceling download tasks with no pending downloads: %s", emptyParams);
          for (SchedulingParams cancelParams : emptyParams) {
            try {
              jobScheduler.cancel(cancelParams);
            } catch (JobCancelException e) {
              ((LogBuilder) ((LogBuilder) ((LogBuilder) SuperpacksLog.logger.c()).p(e))
                  .n("com/google/android/libraries/micore/superpacks/scheduling/ScheduledDownloadManager", "cancelTasks", 581, "ScheduledDownloadManager.java"))
                  .t("Failed to cancel job for params: %s", cancelParams);
              taskRunner.dispatch(new CancelFailedEvent());
            }
          }
          // This fires on every pass that finds no uncompleted downloads, not only on the first.
          if (pendingDownloads.isEmpty()) {
            // Notify listeners that no downloads are pending.
            taskRunner.dispatch(listener -> ((DownloadListener) listener).onNoPendingDownloads());
          }
        } finally {
          // Report bookkeeping for this scheduling pass.
          logPendingDownloads(params, reason, pendingDownloads, candidateDownloads, downloadsStarted,
              downloadsPaused, downloadsScheduled);
          ((LogBuilder) ((LogBuilder) SuperpacksLog.logger.j())
              .n("com/google/android/libraries/micore/superpacks/scheduling/ScheduledDownloadManager", "schedule", 509, "ScheduledDownloadManager.java"))
              .t("Active after scheduling: %s", activeDownloads.describe());
          if (params != null) {
            activeDownloads.release(params);
          }
        }
      } // synchronized
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  private static void logPendingDownloads(
      DownloadTask params,
      String reportingEvent,
      List<PendingDownload> pendingDownloads,
      Set<PendingDownload> candidateDownloads,
      int downloadsStarted,
      int downloadsPaused,
      int downloadsScheduled) {
    // When this log level is off, the pending list string is never built.
    if (!((LogBuilder) SuperpacksLog.logger.d()).o()) {
      return;
    }
    if (!pendingDownloads.isEmpty()) {
      ((LogBuilder) ((LogBuilder) SuperpacksLog.logger.d())
          .n("com/google/android/libraries/micore/superpacks/scheduling/ScheduledDownloadManager", "logPendingDownloads", 602, "ScheduledDownloadManager.java"))
          .z("Scheduling: %s%s, %d started, %d paused, %d scheduled, %d pending: %s", reportingEvent,
              (params == null ? "" : " (" + params.params + ")"), downloadsStarted, downloadsPaused,
              downloadsScheduled, pendingDownloads.size(), buildPendingDownloadsLog(pendingDownloads,
                  candidateDownloads));
    }
  }

  /**
   * Builds a list of downloads, marking active downloads with " @" and highest priority
   * candidates with " *".
   */
  private static String buildPendingDownloadsLog(List<PendingDownload> pendingDownloads,
      Set<PendingDownload> candidateDownloads) {
    StringBuilder builder = new StringBuilder();
    for (PendingDownload download : pendingDownloads) {
      if (builder.length() > 0) {
        builder.append(", ");
      }
      builder.append(download.key().displayName());
      if (activeDownloads.activeJobs.containsKey(download.downloadId())) {
        builder.append(" @");
      }
      if (candidateDownloads.contains(download)) {
        builder.append(" *");
      }
      builder.append(" ").append(download.spec.toLogString());
    }
    return builder.toString();
  }

  /** Rethrows any throwable, checked or not, without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked, so the original throwable is rethrown unchanged. The declared
    // return type only lets callers write "throw sneakyThrow(t)".
    throw (T) thrown;
  }
}
