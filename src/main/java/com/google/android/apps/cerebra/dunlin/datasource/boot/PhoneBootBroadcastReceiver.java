/*
 * Records a device-boot event: for ACTION_BOOT_COMPLETED only, it logs, reports an app event,
 * builds a DEVICE_BOOT_COMPLETED Event stamped with clock.now(), and hands the session context,
 * the event and a goAsync PendingResult to PhoneBootInsertTask on the executor.
 */
package com.google.android.apps.cerebra.dunlin.datasource.boot;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.ExecutorService;

import unnamed.SessionContext;
import unnamed.EventBuilder;
import unnamed.EventType;
import unnamed.Event;
import unnamed.PhoneBootInsertTask;
import unnamed.PhoneBootReceiverBase;
import unnamed.AppEventLogger;
import unnamed.CensusRepository;
import unnamed.Logger;
import unnamed.Clock;

/** Broadcast receiver for phone boot events. */
public final class PhoneBootBroadcastReceiver extends PhoneBootReceiverBase {

  public static final Logger LOGGER = Logger.forClassName(
      "com/google/android/apps/cerebra/dunlin/datasource/boot/PhoneBootBroadcastReceiver");

  public AppEventLogger eventLogger;
  public Clock clock;
  public ExecutorService executor;
  public CensusRepository dataProvider;

  @Override
  public final void onReceive(Context context, Intent intent) {
    inject(context);
    // Other actions return silently, after injection but before any logging.
    if (!Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
      return;
    }

    LOGGER.atInfo()
        .withInjectedLogSite(
            "com/google/android/apps/cerebra/dunlin/datasource/boot/PhoneBootBroadcastReceiver",
            "onReceive", 38, "PhoneBootBroadcastReceiver.java")
        .log("Phone boot received.");
    eventLogger.logEvent("PhoneBootEventReceived");

    // The session context is fetched on the receiving thread, before going async, and is passed
    // into the task.
    SessionContext context1 = dataProvider.getSessionContext();
    EventBuilder eventBuilder =
        Event.newBuilder();
    // The timestamp is the time the broadcast was handled, not the time the task runs.
    eventBuilder.setTime(clock.now());
    eventBuilder.setType(EventType.DEVICE_BOOT_COMPLETED);
    Event event = eventBuilder.build();

    // goAsync() is called only after the event is fully built, so an early return never leaves a
    // PendingResult unfinished.
    BroadcastReceiver.PendingResult pendingResult = goAsync();

    executor.execute(new PhoneBootInsertTask(this, context1, event, pendingResult));
  }
}
