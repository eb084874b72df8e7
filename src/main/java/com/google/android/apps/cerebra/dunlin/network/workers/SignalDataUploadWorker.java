/*
 * Background worker that starts signal-data work for each study named in its input. The
 * constructor gets its dependencies from an injected component and turns the "STUDIES" input array
 * into a map keyed by study key. startWork looks up an account for every key and reports studies
 * without one. It starts per-study work, through StudyFunction bound to this worker, only for
 * studies that have an account. It then combines those futures into one that decides the worker
 * result. getRetryDelay and reportCollectionFailed are helpers for that per-study work, which
 * reads uploadStates and reports through errorReporter.
 */
package com.google.android.apps.cerebra.dunlin.network.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import java.time.Duration;
import java.util.Arrays;
import java.util.stream.Collectors;

import java.util.Map;
import java.util.concurrent.ExecutorService;

import unnamed.AccountLookup;
import androidx.work.ListenableWorker;
import unnamed.ConfigStore;
import unnamed.EntryPointAccessor;
import unnamed.ErrorReporter;
import unnamed.FrozenCollectors;
import unnamed.ImmutableList;
import unnamed.ImmutableMap;
import unnamed.Futures;
import unnamed.Logger;
import unnamed.ListenableFuture;
import unnamed.ResultFunction;
import unnamed.SignalDataStore;
import unnamed.SignalDataUploadComponent;
import unnamed.PeopleController;
import unnamed.StudyDataSource;
import unnamed.StudyFunction;
import unnamed.StudyFunctions;
import unnamed.StudyKey;
import unnamed.StudyPredicates;
import unnamed.UploadBackoff;
import unnamed.UploadQueue;
import unnamed.UploadState;

/**
 * A background worker that collects signal data and uploads to backend server.
 */
public final class SignalDataUploadWorker extends ListenableWorker {
  public static final Logger LOGGER =
      Logger.named("com/google/android/apps/cerebra/dunlin/network/workers/SignalDataUploadWorker");

  public static final Duration UPLOAD_INTERVAL = Duration.ofHours(3L);

  public final Context context;
  public final ExecutorService executor;
  public final PeopleController studyAccounts;
  private final AccountLookup accountLookup;
  public final StudyDataSource dataCollector;
  public final SignalDataStore signalDataStore;
  public final ConfigStore configStore;
  public final UploadQueue uploadQueue;
  public final ErrorReporter errorReporter;
  /**
   * Upload state for each study key; getRetryDelay reads it to choose a backoff delay.
   */
  public final Map uploadStates;

  public final ImmutableMap accountsByStudy;

  public SignalDataUploadWorker(Context context, WorkerParameters workerParameters) {
    super(context, workerParameters);
    SignalDataUploadComponent component =
        (SignalDataUploadComponent) EntryPointAccessor.get(context, SignalDataUploadComponent.class);
    this.context = context;
    this.executor = component.executorService();
    component.preload();
    this.studyAccounts = component.studyAccountFinder();
    this.accountLookup = component.accountLookup();
    this.dataCollector = component.studyDataSource();
    this.signalDataStore = component.signalDataStore();
    this.configStore = component.configStore();
    this.uploadQueue = component.uploadQueue();
    this.errorReporter = component.errorReporter();
    this.uploadStates = component.uploadStates();

    // The input must include a "STUDIES" string array; with a null array, Arrays.stream throws and
    // the worker cannot be built.
    String[] studyNames = workerParameters.getInputData().getStringArray("STUDIES");
    this.accountsByStudy =
        (ImmutableMap)
            Arrays.stream(studyNames)
                .collect(
                    FrozenCollectors.toFrozenMap(
                        StudyFunctions.KEY_FROM_STUDY, new StudyFunction(workerParameters, 5)));
  }

  /**
   * Starts background worker. This will collect signal data and attempt to upload them to backend
   * server.
   */
  @Override
  public final ListenableFuture startWork() {
    LOGGER
        .atInfo()
        .withInjectedLogSite("com/google/android/apps/cerebra/dunlin/network/workers/SignalDataUploadWorker", "startWork", 145, "SignalDataUploadWorker.java")
        .log("Signal data upload worker started for %s.", accountsByStudy);

    // lookup accounts based on study keys
    ImmutableMap rawStudyAccounts =
        (ImmutableMap)
            accountsByStudy.keySet().asList().stream()
                .collect(
                    FrozenCollectors.toFrozenMap(
                        StudyFunctions.KEY_IDENTITY, new StudyFunction(accountLookup, 6)));
    // detect and notify missing accounts
    if (rawStudyAccounts.values().stream()
        .anyMatch(StudyPredicates.MISSING_ACCOUNT)) {
      String missingStudies =
          (String)
              rawStudyAccounts.entrySet().stream()
                  .filter(StudyPredicates.MISSING_ACCOUNT_ENTRY)
                  .map(StudyFunctions.ENTRY_NAME)
                  .collect(Collectors.joining(","));
      LOGGER
          .atWarning()
          .withInjectedLogSite("com/google/android/apps/cerebra/dunlin/network/workers/SignalDataUploadWorker", "reportMissingAccounts", 426, "SignalDataUploadWorker.java")
          .log("%s: %s", "No account found for some studies", missingStudies);
      errorReporter.reportMissingAccounts(
          String.format("%s: %s", "No account found for some studies", missingStudies));
    }

    // start collection work on available accounts
    ImmutableList results =
        (ImmutableList)
            rawStudyAccounts.entrySet().stream()
                .filter(StudyPredicates.PRESENT_ACCOUNT_ENTRY)
                .map(new StudyFunction(this, 7))
                .collect(FrozenCollectors.TO_FROZEN_LIST);
    ListenableFuture resultFuture = Futures.allAsList(results);

    // Once resultFuture has finished, whether it succeeded or failed, ResultFunction runs on the
    // executor and derives the worker result from it.
    return Futures.whenAllComplete(resultFuture)
        .call(new ResultFunction(resultFuture, 7), executor);
  }

  /**
   * Gives a delay only when the study's state is UploadBackoff. A missing entry (null) or any
   * other state gives Duration.ZERO, which means no wait.
   */
  public final Duration getRetryDelay(StudyKey studyId) {
    UploadState state = (UploadState) uploadStates.get(studyId);
    return state instanceof UploadBackoff
        ? ((UploadBackoff) state).delay
        : Duration.ZERO;
  }

  /**
   * Logs at severe level with the exception attached, then forwards the combined text to
   * errorReporter. For example, error "timeout" with cause message "io" is sent as
   * "timeout\nCaused by: io"; a cause with no message appears as "null".
   */
  public final void reportCollectionFailed(String studyName, String error, Exception e) {
    LOGGER
        .atSevere()
        .withCause(e)
        .withInjectedLogSite("com/google/android/apps/cerebra/dunlin/network/workers/SignalDataUploadWorker", "reportCollectionFailed", 431, "SignalDataUploadWorker.java")
        .log("Signal upload failed: %s", error);
    errorReporter.reportCollectionFailed(
        studyName, String.format("%s\nCaused by: %s", error, e.getMessage()));
  }
}
