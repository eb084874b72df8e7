/*
 * Records doze-mode changes: for ACTION_DEVICE_IDLE_MODE_CHANGED only, it logs, reports an app
 * event, reads the current idle state from PowerManager, and hands the session context, that flag
 * and a goAsync PendingResult to DozeModeInsertTask on the executor.
 */
package com.google.android.apps.cerebra.dunlin.datasource.doze;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import java.util.concurrent.ExecutorService;

import unnamed.SessionContext;
import unnamed.DozeModeInsertTask;
import unnamed.DozeModeReceiverBase;
import unnamed.AppEventLogger;
import unnamed.CensusRepository;
import unnamed.Logger;
import unnamed.Clock;

/** Receives events when the device enters or exits doze mode. */
public final class DozeModeReceiver extends DozeModeReceiverBase {

  public static final Logger LOGGER = Logger.forClassName(
      "com/google/android/apps/cerebra/dunlin/datasource/doze/DozeModeReceiver");

  public ExecutorService executor;
  public CensusRepository dataProvider;
  public AppEventLogger eventLogger;
  public Clock clock;

  @Override
  public final void onReceive(Context context, Intent intent) {
    inject(context);
    // Any other action returns silently, right after injection.
    if (!PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED.equals(intent.getAction())) {
      return;
    }

    LOGGER.atInfo()
        .withInjectedLogSite(
            "com/google/android/apps/cerebra/dunlin/datasource/doze/DozeModeReceiver",
            "onReceive", 38, "DozeModeReceiver.java")
        .log("Doze mode received.");
    eventLogger.logEvent("DozeModeEventReceived");

    SessionContext context1 = dataProvider.getSessionContext();
    // The state is queried from PowerManager rather than read from the intent, so it reflects the
    // device at handling time: true while idle, false after leaving idle.
    boolean isIdle = context.getSystemService(PowerManager.class).isDeviceIdleMode();
    // The PendingResult is passed to the task so the broadcast can be completed once the work
    // finishes off the main thread.
    BroadcastReceiver.PendingResult pendingResult = goAsync();

    executor.execute(new DozeModeInsertTask(this, context1, isIdle, pendingResult));
  }
}
