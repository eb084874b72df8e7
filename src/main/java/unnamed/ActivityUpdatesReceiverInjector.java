/*
 * Fills an ActivityUpdatesBroadcastReceiver's dependencies; InjectingBroadcastReceiver calls it
 * once per instance.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.datasource.activity.ActivityUpdatesBroadcastReceiver;

public interface ActivityUpdatesReceiverInjector {
    void injectMembers(ActivityUpdatesBroadcastReceiver broadcastReceiver);
}
