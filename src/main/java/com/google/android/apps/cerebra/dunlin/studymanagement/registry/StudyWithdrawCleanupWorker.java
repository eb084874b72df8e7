package com.google.android.apps.cerebra.dunlin.studymanagement.registry;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.util.concurrent.ExecutorService;

import unnamed.CensusRepository;
import unnamed.DataSourceManager;
import unnamed.StudyRegistry;
import unnamed.StudyServices;
import unnamed.WithdrawCleanupChain;
import unnamed.WithdrawCleanupTask;
import unnamed.WithdrawCompletionCallable;
import unnamed.EntryPointAccessor;
import unnamed.LogBuilder;
import unnamed.Logger;
import unnamed.Futures;
import unnamed.ListenableFuture;

/**
 * A background task that does cleanup work for withdrawing from a study.
 */
public final class StudyWithdrawCleanupWorker extends ListenableWorker {
  public final CensusRepository withdrawManager;
  public final StudyRegistry repository;
  public final DataSourceManager dataCleaner;
  /**
   * Both cleanup steps run on this executor, each chained to repository.initFuture, and
   * neither is chained to the other.
   */
  private final ExecutorService executor;
  public static final Logger logger =
      Logger.j("com/google/android/apps/cerebra/dunlin/studymanagement/registry/StudyWithdrawCleanupWorker");

  /**
   * @param context The application context
   * @param params Parameter to setup the internal state of this worker
   */
  public StudyWithdrawCleanupWorker(Context context, WorkerParameters params) {
    // WorkManager creates this worker through the two-argument constructor, so every field is set
    // here rather than injected.
    super(context, params);

    // Dependencies are looked up from the application's entry point.
    StudyServices studyServices = (StudyServices) EntryPointAccessor.a(context, StudyServices.class);
    this.withdrawManager = studyServices.getCensusRepository();
    this.repository = studyServices.getStudyRegistry();
    this.dataCleaner = studyServices.getDataSourceManager();
    this.executor = studyServices.getExecutorService();
  }

  /**
   * Starts background work for cleaning up app resources for withdrawing from a study.
   *
   * @return a future of the work result
   */
  @Override
  public final ListenableFuture c() {
    ((LogBuilder) ((LogBuilder) logger.d())
            .n(
                "com/google/android/apps/cerebra/dunlin/studymanagement/registry/StudyWithdrawCleanupWorker",
                "startWork",
                53,
                "StudyWithdrawCleanupWorker.java"))
        .r("Starting withdraw worker.");

    // Combines the results of both cleanup steps once they are done.
    return Futures.l(
            Futures.f(
                this.repository.initFuture, new WithdrawCleanupChain(this),
              executor),
            Futures.g(
                this.repository.initFuture, new WithdrawCleanupTask(this),
              executor))
        .b(WithdrawCompletionCallable.INSTANCE, executor);
  }
}
