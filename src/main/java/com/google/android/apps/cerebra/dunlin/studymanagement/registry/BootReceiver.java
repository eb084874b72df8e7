package com.google.android.apps.cerebra.dunlin.studymanagement.registry;

import android.content.Context;
import android.content.Intent;

import unnamed.WorkSchedulingReceiver;
import unnamed.OneTimeWorkRequest;
import unnamed.WorkManager;

/**
 * Receiver for device boot.
 *
 * <p>This receiver is used to run code when a device starts up.
 */
public final class BootReceiver extends WorkSchedulingReceiver {

  /**
   * This method will be called after Android starts up.
   *
   * @param context the app context
   * @param intent the received intent
   */
  @Override
  public final void onReceive(Context context, Intent intent) {
    // Dependencies are set up here, before the broadcast is handled.
    inject(context);

    // The work is handed off to BootReceiverWorker instead of running in onReceive. The fixed name
    // identifies this request.
    WorkManager.c(context).b(
        "BootReceiverWorkId", 2, new OneTimeWorkRequest(BootReceiverWorker.class).a());
  }
}
