/*
 * Records a device-reboot event: for ACTION_REBOOT only, it reports an app event, builds a
 * DEVICE_REBOOT Event stamped with clock.now(), and hands the session context, the event and a
 * goAsync PendingResult to PhoneRebootInsertTask on the executor.
 */
package com.google.android.apps.cerebra.dunlin.datasource.reboot;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.ExecutorService;

import unnamed.SessionContext;
import unnamed.EventBuilder;
import unnamed.EventType;
import unnamed.Event;
import unnamed.PhoneRebootInsertTask;
import unnamed.PhoneRebootReceiverBase;
import unnamed.AppEventLogger;
import unnamed.CensusRepository;
import unnamed.Logger;
import unnamed.Clock;

/** Broadcast receiver for phone reboot events. */
public final class PhoneRebootBroadcastReceiver extends PhoneRebootReceiverBase {

  public static final Logger LOGGER = Logger.forClassName(
      "com/google/android/apps/cerebra/dunlin/datasource/reboot/PhoneRebootBroadcastReceiver");

  public AppEventLogger eventLogger;
  public Clock clock;
  public ExecutorService executor;
  public CensusRepository dataProvider;

  @Override
  public final void onReceive(Context context, Intent intent) {
    inject(context);
    // Other actions return silently; unlike the boot receiver, no info log is written on a match.
    if (!Intent.ACTION_REBOOT.equals(intent.getAction())) {
      return;
    }

    eventLogger.logEvent("PhoneRebootEventReceived");

    // The session context is read synchronously, before the broadcast goes async.
    SessionContext context1 = dataProvider.getSessionContext();
    EventBuilder eventBuilder =
        Event.newBuilder();
    // The time is taken when the broadcast is handled, not when the insert task later runs.
    eventBuilder.setTime(clock.now());
    eventBuilder.setType(EventType.DEVICE_REBOOT);
    Event event = eventBuilder.build();

    // goAsync() comes last, so the PendingResult exists only when a task will receive it.
    BroadcastReceiver.PendingResult pendingResult = goAsync();

    executor.execute(new PhoneRebootInsertTask(this, context1, event, pendingResult));
  }
}
