/*
 * Stores location updates: it extracts a LocationResult from the broadcast and, when both the
 * result and its b field are non-null and the action is ACTION_PROCESS_LOCATION_UPDATES, hands the
 * result and a goAsync PendingResult to LocationStorageTask on the executor.
 */
package com.google.android.apps.cerebra.dunlin.datasource.location;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.location.LocationResult;

import java.util.concurrent.ExecutorService;

import unnamed.LocationStorageTask;
import unnamed.LocationUpdatesReceiverBase;
import unnamed.AppEventLogger;
import unnamed.CensusRepository;
import unnamed.Logger;
import unnamed.Clock;

public final class LocationUpdatesBroadcastReceiver extends LocationUpdatesReceiverBase {

    public static final Logger LOGGER = Logger.forClassName(
            "com/google/android/apps/cerebra/dunlin/datasource/location/LocationUpdatesBroadcastReceiver");

    public AppEventLogger eventLogger;

    public CensusRepository dataProvider;

    public Clock clock;

    public ExecutorService executor;

    @Override
    public final void onReceive(Context context, Intent intent) {
        inject(context);
        LocationResult location;

        // extractResult gives null when the intent carries no location result; both null checks
        // must pass before the action is looked at.
        if ((location = LocationResult.extractResult(intent)) != null
                && location.b != null) {

            // Results arriving under any other action are dropped without logging, and goAsync()
            // is then never called.
            if ("ACTION_PROCESS_LOCATION_UPDATES".equals(intent.getAction())) {
                BroadcastReceiver.PendingResult locationStoragePendingResult = goAsync();
                executor.execute(new LocationStorageTask(this, location,
                                 locationStoragePendingResult));
            }
        }
    }
}
