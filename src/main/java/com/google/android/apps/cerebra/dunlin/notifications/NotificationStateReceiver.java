/*
 * Turns system broadcasts about notification blocking into controller records, calling
 * inject(context) before controller is used. An app-level block change picks recordEnable or
 * recordOpen by the blocked flag. A channel-level change first resolves the channel id to a
 * NotificationChannelType, then picks recordObjectAlt or recordObject. Any other action is
 * ignored.
 */
package com.google.android.apps.cerebra.dunlin.notifications;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import java.util.Arrays;
import java.util.Optional;

import unnamed.AbstractEventLogger;
import unnamed.NotificationChannelType;
import unnamed.NotificationStateReceiverBase;
import unnamed.ReminderTypePredicate;

/** Receiver for notifications state change. */
public class NotificationStateReceiver extends NotificationStateReceiverBase {
  public AbstractEventLogger controller;

  @Override
  public final void onReceive(Context context, Intent intent) {
    inject(context);
    // A missing extra reads as unblocked, so it is recorded the same as an unblock.
    boolean blocked = intent.getBooleanExtra("android.app.extra.BLOCKED_STATE", false);
    String action = intent.getAction();

    if (NotificationManager.ACTION_APP_BLOCK_STATE_CHANGED.equals(action)) {
      if (blocked) {
        controller.recordEnable();
      } else {
        controller.recordOpen();
      }
    } else if (NotificationManager.ACTION_NOTIFICATION_CHANNEL_BLOCK_STATE_CHANGED.equals(action)) {
      String channelId = intent.getStringExtra("android.app.extra.NOTIFICATION_CHANNEL_ID");
      // A null channel id gives empty. Otherwise the first NotificationChannelType matching the predicate is
      // used, and an unmatched id passes null to the record call.
      Optional notificationRequest = channelId == null ? Optional.empty()
          : Arrays.stream(NotificationChannelType.values())
              .filter(new ReminderTypePredicate(channelId))
              .findFirst();
      if (blocked) {
        controller.recordObjectAlt((NotificationChannelType)notificationRequest.orElse(null));
      } else {
        controller.recordObject((NotificationChannelType)notificationRequest.orElse(null));
      }
    }
  }
}
