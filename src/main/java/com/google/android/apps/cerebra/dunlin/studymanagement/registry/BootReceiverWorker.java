package com.google.android.apps.cerebra.dunlin.studymanagement.registry;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.util.concurrent.ExecutorService;

import unnamed.AppServices;
import unnamed.BootReceiverWorkerCallback;
import unnamed.StudyRegistry;
import unnamed.EntryPointAccessor;
import unnamed.Futures;
import unnamed.ListenableFuture;

/**
 * Worker for running code on device boot.
 *
 * <p>This worker is used to run code when a device starts up.
 */
public final class BootReceiverWorker extends ListenableWorker {
  public final StudyRegistry repository;
  private final ExecutorService executor;

  /**
   * Constructor for Worker.
   *
   * @param context The Application Context
   * @param workerParams Parameters to setup the internal state of this worker
   */
  public BootReceiverWorker(Context context, WorkerParameters workerParams) {
    super(context, workerParams);

    // WorkManager builds workers through this two-argument constructor, so dependencies are looked
    // up from the context instead of being injected.
    AppServices appServices = (AppServices) EntryPointAccessor.a(context, AppServices.class);
    this.repository = appServices.getStudyRegistry();
    this.executor = appServices.getExecutorService();
  }


  /**
   * Starts background work.
   *
   * @return a future of the work result
   */
  @Override
  public final ListenableFuture c() {
    // Work is chained to repository.initFuture and the callback is run on the shared
    // executor.
    return Futures.g(
        repository.initFuture,
       new BootReceiverWorkerCallback(this)
       , executor);
  }
}
