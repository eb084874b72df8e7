/*
 * Shows a confirmation dialog whose OK button and cancel action are handled by listeners bound to
 * this activity, then starts AudioService in the foreground with action "ACTION_START". The dialog
 * is shown without waiting for a reply, so the service starts in the same onCreate whatever the
 * user later chooses.
 */
package com.google.android.apps.cerebra.dunlin.studypages;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.apps.cerebra.dunlin.datasource.audio.AudioService;

import unnamed.AudioCollectionConfirmedActivityBase;
import unnamed.ConfirmedDialogCancelListener;
import unnamed.ConfirmedDialogClickListener;
import unnamed.gwz;

/**
 * Activity that appears when beginning audio recording. Automatically starts the {@link
 * AudioService}.
 */
public final class AudioCollectionConfirmedActivity extends AudioCollectionConfirmedActivityBase {

  @Override
  protected final void onCreate(Bundle bundle) {
    super.onCreate(bundle);

    gwz dialogBuilder = new gwz(this);
    dialogBuilder.setTitleRes(R.string.audio_confirmed_title);
    dialogBuilder.setMessageRes(R.string.audio_confirmed_message);
    dialogBuilder.setPositiveButton(R.string.audio_confirmed_ok, new ConfirmedDialogClickListener(this));
    dialogBuilder.setOnCancel(new ConfirmedDialogCancelListener(this));
    dialogBuilder.create().show();
    // putExtras copies every extra of the launching intent, so the service receives the same data
    // this activity was started with.
    Intent intent = new Intent(this, AudioService.class).setAction("ACTION_START").putExtras(getIntent());
    startForegroundService(intent);
  }
}
