/*
 * Background worker that uploads stored task-completion events for the studies named in its input.
 * startWork resolves an account for each study name and reports names without one. It keeps only
 * resolved studies, loads every stored event from the Room database, and passes the events to
 * TaskCompletionChain on the worker executor. uploadEvent builds and sends one event proto and
 * routes success and failure to TaskCompletionRetry. refreshAccount asks the auth client for a new
 * token and only logs the outcome.
 */
package com.google.android.apps.cerebra.dunlin.network.workers;

import android.accounts.Account;
import android.content.Context;
import android.os.CancellationSignal;

import androidx.work.WorkerParameters;

import java.util.stream.Collectors;

import java.util.UUID;
import java.util.concurrent.ExecutorService;

import unnamed.AccountLookup;
import unnamed.AuthClient;
import androidx.work.ListenableWorker;
import unnamed.Futures;
import unnamed.EntryPointAccessor;
import unnamed.ErrorReporter;
import unnamed.EventType;
import unnamed.FluentFuture;
import unnamed.FrozenCollectors;
import unnamed.ImmutableList;
import unnamed.ImmutableMap;
import unnamed.Futures;
import unnamed.LogNoOp;
import unnamed.Logger;
import unnamed.MessageBuilder;
import unnamed.ListenableFuture;
import unnamed.QueryCallable;
import unnamed.RoomFutures;
import unnamed.RoomSQLiteQuery;
import unnamed.StudyDataSource;
import unnamed.StudyFunction;
import unnamed.StudyFunctions;
import unnamed.StudyPredicates;
import unnamed.TaskCompletionApi;
import unnamed.TaskCompletionChain;
import unnamed.TaskCompletionComponent;
import unnamed.TaskCompletionEvent;
import unnamed.TaskCompletionEventDao;
import unnamed.TaskCompletionEventDaoImpl;
import unnamed.TaskCompletionRetry;

/**
 * A background worker that uploads task completion events stored in the database.
 */
public class TaskCompletionUploadWorker extends ListenableWorker {
  public static final Logger LOGGER =
      Logger.named(
          "com/google/android/apps/cerebra/dunlin/network/workers/TaskCompletionUploadWorker");

  private final TaskCompletionApi api;
  public final StudyDataSource store;
  public final TaskCompletionEventDao database;
  private final AccountLookup accountLookup;
  public final ErrorReporter errorReporter;
  public final ExecutorService executor;
  private final ImmutableList studies;
  private final AuthClient authClient;

  public TaskCompletionUploadWorker(Context context, WorkerParameters workerParameters) {
    super(context, workerParameters);
    TaskCompletionComponent component =
        (TaskCompletionComponent) EntryPointAccessor.get(context, TaskCompletionComponent.class);
    api = component.taskCompletionApi();
    store = component.studyDataSource();
    database = component.appDatabase().taskCompletionEventDao();
    accountLookup = component.accountLookup();
    errorReporter = component.errorReporter();
    executor = component.executorService();

    String[] studyArr = workerParameters.getInputData().getStringArray("STUDIES");
    studies = ImmutableList.copyOf(studyArr);
    authClient = component.authClient();
  }

  @Override
  public final ListenableFuture startWork() {
    LOGGER
        .atInfo()
        .withInjectedLogSite("com/google/android/apps/cerebra/dunlin/network/workers/TaskCompletionUploadWorker", "startWork", 104, "TaskCompletionUploadWorker.java")
        .log("Task completion event upload worker started for studies %s.", studies);
    // Map from study name to its lookup result; a study without an account stays in the map until
    // it is filtered out below.
    ImmutableMap studiesWithAccounts =
        (ImmutableMap)
            studies.stream()
                .collect(
                    FrozenCollectors.toFrozenMap(
                        StudyFunctions.KEY_FROM_NAME, new StudyFunction(accountLookup, 8)));
    // detect and notify missing accounts
    if (studiesWithAccounts.values().stream()
        .anyMatch(StudyPredicates.NO_ACCOUNT)) {
      // Names every study whose lookup found no account, separated by commas, for both the log and
      // the error report.
      String missingStudies =
          (String)
              studiesWithAccounts.entrySet().stream()
                  .filter(StudyPredicates.NO_ACCOUNT_ENTRY)
                  .map(StudyFunctions.ENTRY_KEY)
                  .collect(Collectors.joining(","));
      LOGGER
          .atWarning()
          .withInjectedLogSite("com/google/android/apps/cerebra/dunlin/network/workers/TaskCompletionUploadWorker", "reportMissingAccounts", 301, "TaskCompletionUploadWorker.java")
          .log("%s: %s", "No account found for some studies", missingStudies);
      errorReporter.reportMissingAccounts(
          String.format("%s: %s", "No account found for some studies", missingStudies));
    }
    // Only studies with an account go on to the upload chain; the others have already been
    // reported.
    ImmutableMap resolvedStudies =
        (ImmutableMap)
            studiesWithAccounts.entrySet().stream()
                .filter(StudyPredicates.HAS_ACCOUNT_ENTRY)
                .collect(
                    FrozenCollectors.toFrozenMap(
                        StudyFunctions.ENTRY_KEY, StudyFunctions.ENTRY_VALUE));

    // get all events from database
    RoomSQLiteQuery query =
        RoomSQLiteQuery.acquire("SELECT * FROM TaskCompletionEventEntity ORDER BY id ASC", 0);
    // The same signal goes to the query callable and to the future, which ties query cancellation
    // to the future.
    CancellationSignal signal = new CancellationSignal();
    QueryCallable callable = new QueryCallable(database, query, signal, 1);
    ListenableFuture eventsFuture =
        RoomFutures.createFuture(
            ((TaskCompletionEventDaoImpl) database).database, callable, query, signal);
    // TaskCompletionChain runs on the executor after the events load. It receives this worker, the
    // events future and the resolved study-to-account map.
    return Futures.transformAsync(
        eventsFuture, new TaskCompletionChain(this, eventsFuture, resolvedStudies), executor);
  }

  /**
   * Each call gives the event a fresh random UUID as its id and sets only the id and event type.
   * eventTimestamp is not put in the message; it goes to TaskCompletionRetry. An upload attempt is
   * recorded before sending.
   */
  public final ListenableFuture uploadEvent(
      EventType eventType, long eventTimestamp, Account study) {
    MessageBuilder builder = TaskCompletionEvent.DEFAULT_INSTANCE.createBuilder();
    String id = UUID.randomUUID().toString();
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    TaskCompletionEvent message = (TaskCompletionEvent) builder.instance;
    message.id = id;
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    message = (TaskCompletionEvent) builder.instance;
    message.eventType = eventType;
    message.bitField0 |= 1;
    TaskCompletionEvent event = (TaskCompletionEvent) builder.build();
    errorReporter.recordUploadAttempt();
    // On a successful upload, TaskCompletionRetry mode 1 handles the response on the executor.
    ListenableFuture deleteFuture =
        Futures.transform(
            FluentFuture.from(api.upload(study, event)),
            new TaskCompletionRetry(this, eventTimestamp, study, 1),
            executor);
    // Mode 0 handles any exception, from the upload or from the mode 1 handler, so the returned
    // future settles through one of the two handlers.
    return Futures.catching(
        deleteFuture,
        Exception.class,
        new TaskCompletionRetry(this, eventTimestamp, study, 0),
        executor);
  }

  /**
   * Starts a token refresh for the account name and returns at once. The outcome only reaches
   * LogNoOp, so callers cannot wait for the refresh or see whether it failed.
   */
  public final void refreshAccount(Account study) {
    ListenableFuture refreshFuture =
        this.authClient.refreshToken(study.name);
    Futures.addCallback(refreshFuture, new LogNoOp(2), executor);
  }
}
