package com.google.android.apps.cerebra.dunlin.studymanagement.registry;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.ExecutorService;

import unnamed.AppUpgradeCallback;
import unnamed.AppUpgradeReceiverBase;
import unnamed.InjectingReceiver;
import unnamed.StudyPrefs;
import unnamed.StudyRegistry;
import unnamed.LogBuilder;
import unnamed.Logger;
import unnamed.Futures;

/**
 * Receiver for app upgrades.
 *
 * <p>This receiver is used to run code when app upgrades happen.
 */
public class AppUpgradeReceiver extends AppUpgradeReceiverBase {
  public StudyRegistry repository;
  public StudyPrefs upgradeManager;
  public ExecutorService executor;

  public static final Logger logger =
      Logger.j("com/google/android/apps/cerebra/dunlin/studymanagement/registry/AppUpgradeReceiver");

  /**
   * This method will be called when Android notifies the app of an upgrade.
   *
   * @param context the app context
   * @param intent the received intent
   */
  @Override
  public final void onReceive(Context context, Intent intent) {
    // Dependencies are set up here, before the broadcast is handled.
    inject(context);

    ((LogBuilder) ((LogBuilder) logger.d())
            .n(
                "com/google/android/apps/cerebra/dunlin/studymanagement/registry/AppUpgradeReceiver",
                "onReceiveInternal",
                49,
                "AppUpgradeReceiver.java"))
        .r("App upgrade received.");
    // goAsync lets the broadcast outlive onReceive; pendingResult goes to the callback so the
    // broadcast can be finished once initialization is done.
    BroadcastReceiver.PendingResult pendingResult = goAsync();
    Futures.p(
        repository.initFuture,
        new AppUpgradeCallback(this, pendingResult),
        executor);
  }
}
