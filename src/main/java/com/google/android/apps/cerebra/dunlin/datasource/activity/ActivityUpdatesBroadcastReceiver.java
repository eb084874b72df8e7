/*
 * Unpacks activity-recognition and activity-transition results from an incoming broadcast and
 * hands each one to its own runnable on the executor, so the work runs off the main thread. A
 * recognition result is taken from the single-result extra, which may hold bytes or a parcelled
 * object, and otherwise from the last entry of the list that ActivityRecognitionResult.b returns.
 * A transition result is accepted only as a byte array. Each runnable is built with this receiver
 * and a PendingResult from goAsync(), because a PendingResult must be finished once the background
 * work is done.
 */
package com.google.android.apps.cerebra.dunlin.datasource.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.ActivityTransitionResult;

import java.util.List;
import java.util.concurrent.ExecutorService;

import unnamed.ActivityRecognitionRunnable;
import unnamed.ActivityTransitionRunnable;
import unnamed.AppEventLogger;
import unnamed.CensusRepository;
import unnamed.InjectingBroadcastReceiver;
import unnamed.Logger;
import unnamed.Clock;
import unnamed.SensorTimestampConverter;
import unnamed.ParcelUtils;

public class ActivityUpdatesBroadcastReceiver extends InjectingBroadcastReceiver {

    public static final Logger logger = Logger.forClassName(
            "com/google/android/apps/cerebra/dunlin/datasource/activity/ActivityUpdatesBroadcastReceiver");

    /**
     * Of these injected fields, onReceive itself reads only executor; the runnables are
     * constructed with this receiver instance.
     */
    public CensusRepository database;

    public ExecutorService executor;

    public AppEventLogger eventLogger;

    public Clock clock;

    public SensorTimestampConverter timestampConverter;

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Runs before any field is read, since executor is used further down.
        inject(context);

        if (ActivityRecognitionResult.hasResult(intent)) {
            ActivityRecognitionResult activityRecognitionResult;
            if (!ActivityRecognitionResult.hasResult(intent)) {
                activityRecognitionResult = null;
            }
            else {
                final Bundle intentExtras = intent.getExtras();
                // Any extra type other than byte[] or ActivityRecognitionResult, or a missing key,
                // leaves the result null so that the list fallback is tried.
                final Object resultObj = intentExtras.get("com.google.android.location.internal.EXTRA_ACTIVITY_RESULT");
                if (resultObj instanceof byte[]) {
                    activityRecognitionResult = ParcelUtils.fromBytes((byte[]) resultObj,
                            ActivityRecognitionResult.CREATOR);
                }
                else if (resultObj instanceof ActivityRecognitionResult) {
                    activityRecognitionResult = (ActivityRecognitionResult) resultObj;
                }
                else {
                    activityRecognitionResult = null;
                }
            }
            if (activityRecognitionResult == null) {
                // Fall back to the most recent result from the result list of the intent.
                final List<ActivityRecognitionResult> activities =
                            ActivityRecognitionResult.b(intent);
                if (activities != null) {
                    if (activities.isEmpty()) {
                        activityRecognitionResult = null;
                    } else {
                        // For example, a list of three results yields the one at index 2; an empty
                        // or null list leaves the result null.
                        activityRecognitionResult = activities.get(activities.size() - 1);
                    }
                }
                else {
                    activityRecognitionResult = null;
                }
            }

            // Null here means that neither the single extra nor the list gave a result.
            if (activityRecognitionResult == null) {
                logger.atWarning()
                        .withInjectedLogSite(
                                "com/google/android/apps/cerebra/dunlin/datasource/activity/ActivityUpdatesBroadcastReceiver",
                                "onReceiveInternal", 75, "ActivityUpdatesBroadcastReceiver.java")
                        .log("Activity event is unexpectedly null ");
                // Returning here also skips the transition handling below, even when the same
                // intent carries a transition result.
                return;
            }

            // goAsync() keeps the broadcast active after onReceive returns, and the runnable
            // receives the only reference to this PendingResult.
            final BroadcastReceiver.PendingResult activityRecognitionPendingResult = goAsync();
            executor.execute(new ActivityRecognitionRunnable(this, activityRecognitionResult,
                                 activityRecognitionPendingResult));
        }

        if (ActivityTransitionResult.hasResult(intent)) {
            ActivityTransitionResult activityTransitionResult = null;
            if (ActivityTransitionResult.hasResult(intent)) {
                // A missing or null byte array leaves the transition result null, which is logged
                // and ends handling.
                final byte[] resultBytes = intent.getByteArrayExtra(
                        "com.google.android.location.internal.EXTRA_ACTIVITY_TRANSITION_RESULT");
                if (resultBytes != null) {
                    activityTransitionResult = ParcelUtils.fromBytes(resultBytes,
                                                              ActivityTransitionResult.CREATOR);
                }
            }

            if (activityTransitionResult == null) {
                logger.atWarning()
                        .withInjectedLogSite(
                                "com/google/android/apps/cerebra/dunlin/datasource/activity/ActivityUpdatesBroadcastReceiver",
                                "onReceiveInternal", 96, "ActivityUpdatesBroadcastReceiver.java")
                        .log("Activity transition is unexpectedly null ");
                return;
            }

            final BroadcastReceiver.PendingResult activityTransitionPendingResult = goAsync();
            executor.execute(new ActivityTransitionRunnable(this, activityTransitionResult,
                                 activityTransitionPendingResult));
        }

        // This is re-checked after both branches, so the warning appears only when the intent had
        // neither kind of result.
        if (!ActivityRecognitionResult.hasResult(intent)
                && !ActivityTransitionResult.hasResult(intent)) {
            logger.atWarning()
                    .withInjectedLogSite(
                            "com/google/android/apps/cerebra/dunlin/datasource/activity/ActivityUpdatesBroadcastReceiver",
                            "onReceiveInternal", 113, "ActivityUpdatesBroadcastReceiver.java")
                    .log("received activity with no data. action: %s", intent.getAction());
        }
    }
}
