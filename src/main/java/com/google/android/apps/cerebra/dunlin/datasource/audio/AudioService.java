/*
 * Keeps the study's audio collection running in the foreground. An intent with ACTION_START
 * creates a low-importance notification channel, builds an ongoing notification and promotes the
 * service with it; a null intent or any other action leaves it a plain started service.
 */
package com.google.android.apps.cerebra.dunlin.datasource.audio;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.google.android.apps.cerebra.dunlin.R;

/**
 * Foreground service of the study's audio collection. Its start action puts it in the foreground
 * with an ongoing notification, which stays while the service runs.
 */
public class AudioService extends Service {

    public static final String ACTION_START = "ACTION_START";

    private static final String CHANNEL_ID = "com.google.android.apps.cerebra.dunlin.datasource.audio";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_START.equals(intent.getAction())) {
            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // Runs on every start; creating a channel whose id already exists does not add a
            // second channel.
            notificationManager.createNotificationChannel(new NotificationChannel(
                    CHANNEL_ID, getString(R.string.audio_settings_title), NotificationManager.IMPORTANCE_LOW));
            Notification notification = new Notification.Builder(this, CHANNEL_ID)
                    .setContentTitle(getString(R.string.audio_confirmed_title))
                    .setSmallIcon(R.drawable.ic_notification_white_24)
                    .setOngoing(true)
                    .build();
            // startForeground requires a nonzero notification id.
            startForeground(3, notification);
        }
        // After its process is killed, the system does not recreate the service until it is
        // started again.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is refused, so the service can only be started.
        return null;
    }
}
