/*
 * Routes a launch either to NotificationResponseService, when the intent carries a notification
 * id, or to MainActivity, and then finishes itself; log lines mark the start and end of onCreate.
 */
package com.google.android.apps.cerebra.dunlin.app;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.apps.cerebra.dunlin.main.MainActivity;
import com.google.android.apps.cerebra.dunlin.notifications.NotificationResponseService;

import unnamed.BaseCompatActivity;
import unnamed.LogBuilder;
import unnamed.Logger;

public class StartActivity extends BaseCompatActivity {


    private static final Logger logger = Logger.create("com/google/android/apps/cerebra/dunlin/app/StartActivity");

    @Override
    public final void onCreate(Bundle bundle) {
        ((LogBuilder) ((LogBuilder) logger.entry()).withLogSite("com/google/android/apps/cerebra/dunlin/app/StartActivity", "onCreate", 20, "StartActivity.java")).log("StartActivity onCreate started");
        super.onCreate(bundle);
        // Notification taps are forwarded to the response service; everything else opens the main screen.
        if (getIntent().getStringExtra("flourish_notification_id_key") != null) {
            // The incoming intent keeps its extras and is only retargeted with setClass, so the
            // service receives the notification id key.
            startService(getIntent().setClass(this, NotificationResponseService.class));
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        // finish runs on both paths, so this activity closes right after routing.
        finish();
        ((LogBuilder) ((LogBuilder) logger.entry()).withLogSite("com/google/android/apps/cerebra/dunlin/app/StartActivity", "onCreate", 33, "StartActivity.java")).log("StartActivity onCreate finished");
    }
}
