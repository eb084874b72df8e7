/*
 * Runs as a background work task that starts one service, named by its class in the input data
 * under "ServiceData", and keeps it running while the device charges. It does nothing if that
 * class name is already in ChargingScheduler's tracked set. Otherwise it starts the service in the
 * foreground, binds to it, waits up to ten seconds for the connection latch on serviceStarter, and
 * unbinds. It then registers a discharging receiver that is given the scheduler and the service
 * class. All of doWork runs while holding the scheduler's monitor, so workers that share one
 * scheduler run one at a time.
 */
package com.google.android.apps.cerebra.dunlin.datasource.service;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.concurrent.TimeUnit;

import unnamed.ChargingScheduler;
import unnamed.ChargingSchedulerProvider;
import unnamed.ChargingStopReceiver;
import unnamed.EntryPointAccessor;
import unnamed.Logger;
import unnamed.Preconditions;
import unnamed.WorkerResult;
import unnamed.WorkerServiceConnection;

public final class ChargingServiceManagerWorker extends Worker {
  public static final Logger logger = Logger.forName(
      "com/google/android/apps/cerebra/dunlin/datasource/service/ChargingServiceManagerWorker");
  public final Class<?> workerClass;
  public final Context context;
  private final ChargingScheduler chargingManager;
  /**
   * Field initializers run before the constructor body, so the connection gets this worker before
   * context and workerClass are assigned; doWork reads them through it only after construction has
   * finished.
   */
  private final WorkerServiceConnection serviceStarter = new WorkerServiceConnection(this);

  /**
   * The service class is resolved here rather than in doWork. A missing input key fails
   * checkNotNull, and a name that no longer resolves throws IllegalArgumentException, so the
   * worker is never built.
   */
  public ChargingServiceManagerWorker(Context context, WorkerParameters params) {
    super(context, params);
    chargingManager = EntryPointAccessor.fromContext(context, ChargingSchedulerProvider.class).getScheduler();
    this.context = context;
    String serviceClassName = params.getInputData().getString("ServiceData");
    try {
      workerClass = Class.forName(Preconditions.checkNotNull(serviceClassName));
    } catch (ClassNotFoundException e) {
      throw new IllegalArgumentException(String.format("Class %s not found. "
          + "This might be because the app was updated between worker schedule and start and the "
          + "class name changed.", serviceClassName), e);
    }
  }

  @Override
  public WorkerResult doWork() {
    synchronized (chargingManager) {
      boolean alreadyTracked;
      synchronized (chargingManager) {
        // Membership is checked by the fully qualified class name, the same form that is read from
        // the input data.
        alreadyTracked = ChargingScheduler.trackedServiceNames.contains(workerClass.getName());
      }
      if (alreadyTracked) {
        // Nothing more to do for a service that is already tracked.
        return WorkerResult.success();
      }

      // Start the service and wait briefly for it to connect.
      Intent intent = new Intent(serviceStarter.worker.context, serviceStarter.worker.workerClass);
      // Starting the service before binding means it stays running after the unbind below.
      serviceStarter.worker.context.startForegroundService(intent);
      serviceStarter.worker.context.bindService(intent, serviceStarter, Context.BIND_AUTO_CREATE);
      try {
        // The result of await is not checked, so a connection that arrives late and one that
        // arrives within ten seconds both go on to the unbind.
        serviceStarter.connectedLatch.await(10L, TimeUnit.SECONDS);
      } catch (InterruptedException e) {
        // Restoring the interrupt flag keeps the interruption visible to whatever runs this
        // worker, and the method still continues and returns success.
        Thread.currentThread().interrupt();
        logger.atWarning()
            .withInjectedLogSite(
                "com/google/android/apps/cerebra/dunlin/datasource/service/ChargingServiceManagerWorker$SynchronousServiceStarter",
                "start", 88, "ChargingServiceManagerWorker.java")
            .log("Interrupted while waiting for service to connect.");
      }
      serviceStarter.worker.context.unbindService(serviceStarter);

      // Stop the service again once the device is discharging.
      IntentFilter filter = new IntentFilter();
      filter.addAction("android.os.action.DISCHARGING");
      // Passing the scheduler's handler makes the receiver's callbacks run on that handler's
      // thread instead of the main thread.
      context.registerReceiver(
          new ChargingStopReceiver(chargingManager, workerClass), filter, null, chargingManager.handler);

      logger.atInfo()
          .withInjectedLogSite(
              "com/google/android/apps/cerebra/dunlin/datasource/service/ChargingServiceManagerWorker",
              "doWork", 71, "ChargingServiceManagerWorker.java")
          .logFormat("Started charging. Turned on %s.", workerClass);
      return WorkerResult.success();
    }
  }
}
