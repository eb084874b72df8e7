/*
 * Handles the device shutdown broadcast. It records an analytics event name, reads the current
 * session and builds a DEVICE_SHUTDOWN event stamped with the clock's current time. It then hands
 * both, together with the goAsync result, to a ShutdownEventSaver on the executor, so the save
 * runs off the main thread after onReceive returns. The clock, analytics, session store and
 * executor fields are filled by inject.
 */
package com.google.android.apps.cerebra.dunlin.datasource.shutdown;

import android.content.Context;
import android.content.Intent;

import java.util.concurrent.ExecutorService;

import unnamed.AppEventLogger;
import unnamed.CensusRepository;
import unnamed.Clock;
import unnamed.Event;
import unnamed.EventType;
import unnamed.InjectingReceiver;
import unnamed.Logger;
import unnamed.SessionContext;
import unnamed.ShutdownEventSaver;

public final class PhoneShutdownBroadcastReceiver extends InjectingReceiver{

  public static final Logger LOGGER = Logger.forName(
      "com/google/android/apps/cerebra/dunlin/datasource/shutdown/PhoneShutdownBroadcastReceiver");

  public Clock clock;
  public AppEventLogger analytics;
  public CensusRepository sessionStore;
  public ExecutorService executor;

  @Override
  public void onReceive(Context context, Intent intent) {
    // The fields are set by injection, so this call must come before any use of them.
    inject(context);
    if (!Intent.ACTION_SHUTDOWN.equals(intent.getAction())) {
      // Wrong message to this receiver, ignore.
      return;
    }

    analytics.logEventName("PhoneShutdownEventReceived");

    // The session is read on the receiving thread, so the saver gets the session as it was when
    // the broadcast arrived.
    SessionContext sessionContext = sessionStore.currentSession();
    Event shutdownEvent =
        Event.builder()
            .setTimestamp(clock.now())
            .setType(EventType.DEVICE_SHUTDOWN)
            .build();
    // goAsync keeps the broadcast pending after onReceive returns until finish is called on the
    // result, which is handed to the saver together with the data.
    PendingResult async = goAsync();
    executor.execute(new ShutdownEventSaver(this, sessionContext, shutdownEvent, async));
  }
}
