/*
 * A data source for phone shutdowns. Starting registers one PhoneShutdownBroadcastReceiver for the
 * shutdown broadcast, and stopping unregisters it. clearData deletes stored DEVICE_SHUTDOWN events
 * through the repository's event DAO, and the display name comes from a string resource.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;

import com.google.android.apps.cerebra.dunlin.datasource.shutdown.PhoneShutdownBroadcastReceiver;

import java.util.Set;

public final class PhoneShutdownSource implements PeriodicDataSource {
    private static final Logger LOG = Logger.j("com/google/android/apps/cerebra/dunlin/datasource/shutdown/PhoneShutdownDataSource");
    private final Context context;
    private final CensusRepository analytics;
    /**
     * One receiver per source. The same object is registered in start and unregistered in stop,
     * which unregisterReceiver requires.
     */
    private final PhoneShutdownBroadcastReceiver receiver = new PhoneShutdownBroadcastReceiver();

    public PhoneShutdownSource(Context context, CensusRepository clearcutLogger) {
        this.context = context;
        this.analytics = clearcutLogger;
    }

    @Override
    public final String getDisplayName() {
        return this.context.getString(2131951816);
    }

    @Override
    public final Set getRequirements() {
        return ImmutableSet.a;
    }

    @Override
    public final void clearData() {
        // The list holds only DEVICE_SHUTDOWN, so other event types are left in place.
        this.analytics.eventDao().deleteEventsOfTypes(ImmutableList.f(EventType.DEVICE_SHUTDOWN));
    }

    @Override
    public final void startDataCollection() {
        ((LogBuilder) ((LogBuilder) LOG.d()).n("com/google/android/apps/cerebra/dunlin/datasource/shutdown/PhoneShutdownDataSource", "startDataCollection", 55, "PhoneShutdownDataSource.java")).r("Starting Phone Shutdown data source");
        PhoneShutdownBroadcastReceiver receiver = this.receiver;
        Context context = this.context;
        IntentFilter intentFilter = new IntentFilter();
        // Only ACTION_SHUTDOWN broadcasts reach the receiver.
        intentFilter.addAction("android.intent.action.ACTION_SHUTDOWN");
        context.registerReceiver(receiver, intentFilter);
    }

    @Override
    public final void stopDataCollection() {
        ((LogBuilder) ((LogBuilder) LOG.d()).n("com/google/android/apps/cerebra/dunlin/datasource/shutdown/PhoneShutdownDataSource", "stopDataCollection", 61, "PhoneShutdownDataSource.java")).r("Stopping Phone Shutdown data source");
        try {
            PhoneShutdownBroadcastReceiver receiver = this.receiver;
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered. Stopping before starting, or stopping twice, therefore logs at debug
            // level instead of propagating.
            this.context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            ((LogBuilder) ((LogBuilder) ((LogBuilder) LOG.d()).p(e)).n("com/google/android/apps/cerebra/dunlin/datasource/shutdown/PhoneShutdownDataSource", "stopDataCollection", 66, "PhoneShutdownDataSource.java")).r("Tried to unregister Phone Shutdown receiver when it hasn't been registered.");
        }
    }
}
