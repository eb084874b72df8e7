/*
 * Records a view interaction when a broadcast arrives with requestCode 2. It injects its fields
 * and builds a ViewInteractionEventEntity with id 0, the app version code, the clock's time, and
 * element and interaction ids of 3. The entity is handed to the sender's executor in a
 * ViewInteractionInserter, off the receiving thread. Any other request code does nothing.
 */
package com.google.android.apps.cerebra.dunlin.sharing;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import unnamed.ContributeDependencies;
import unnamed.InjectingBroadcastReceiver2;
import unnamed.ViewInteractionEntityBuilder;
import unnamed.ViewInteractionEventEntity;
import unnamed.ViewInteractionInserter;
import unnamed.Clock;

public class SharingBroadcastReceiver extends InjectingBroadcastReceiver2 {

  public ContributeDependencies sender;
  public Clock clock;

  @Override
  public final void onReceive(Context context, Intent intent) {
    inject(context);
    // A missing extra yields -1, which is ignored like any code other than 2.
    int requestCode = intent.getIntExtra("requestCode", -1);
    if (requestCode == 2) {
      ContributeDependencies sender = this.sender;
      ViewInteractionEntityBuilder viewInteraction = new ViewInteractionEntityBuilder();
      viewInteraction.setId(0L);
      try {
        // If the package lookup fails, the error is logged and the app version stays unset, but
        // the event is still built and sent.
        viewInteraction.setAppVersion(
            context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
      } catch (PackageManager.NameNotFoundException e) {
        ViewInteractionEventEntity.logger
            .c()
            .p(e)
            .n(
                "com/google/android/apps/cerebra/dunlin/datadepot/db/ViewInteractionEventEntity",
                "builder",
                59,
                "ViewInteractionEventEntity.java")
            .r("Could not get application version information.");
      }
      viewInteraction.setTimestamp(clock.a());
      viewInteraction.elementId = 3;
      viewInteraction.interactionId = 3;
      ViewInteractionEventEntity viewInteractionEvent = viewInteraction.build();
      sender.executor.execute(new ViewInteractionInserter(sender, viewInteractionEvent));
    }
  }
}
