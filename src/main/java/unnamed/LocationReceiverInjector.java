/*
 * Callback interface through which LocationUpdatesReceiverBase has its receiver injected, reached
 * by casting the object that Checks.fromContext returns.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.datasource.location.LocationUpdatesBroadcastReceiver;

/** Injects the dependencies of a LocationUpdatesBroadcastReceiver. */
public interface LocationReceiverInjector {
  void injectLocationUpdatesBroadcastReceiver(LocationUpdatesBroadcastReceiver locationUpdatesBroadcastReceiver);
}
