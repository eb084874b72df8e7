/*
 * Tracks boot completions by holding one receiver that is registered through the context for the
 * boot-completed action while collection runs. clear deletes stored DEVICE_BOOT_COMPLETED events
 * from the shared event store. Start and stop act on the same receiver object. Stop catches the
 * exception thrown for a receiver that is not registered, so stopping twice or before starting
 * only logs.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;

import com.google.android.apps.cerebra.dunlin.datasource.boot.PhoneBootBroadcastReceiver;

import java.util.Set;

/** Tracks phone boot events. */
public final class PhoneBootDataSource implements StartStopDataSource {
  private static final Logger LOG = Logger.forClassName("com/google/android/apps/cerebra/dunlin/datasource/boot/PhoneBootDataSource");

  private final Context context;
  private final CensusRepository eventStore;
  /**
   * One instance lives as long as the source, because unregistering requires the same object that
   * was registered.
   */
  private final PhoneBootBroadcastReceiver receiver = new PhoneBootBroadcastReceiver();

  public PhoneBootDataSource(
      Context context,
      CensusRepository eventStore) {
    this.context = context;
    this.eventStore = eventStore;
  }

  @Override
  public final String getName() {
    return context.getString(R.string.data_source_phone_boot_title);
  }

  @Override
  public final Set<String> getValues() {
    // No associated values
    return ImmutableSet.INSTANCE;
  }

  @Override
  public final void clear() {
    // Only the boot event type is passed, since the same store also holds events written for other
    // sources.
    eventStore.eventDao().deleteByTypes(ImmutableList.single(EventType.DEVICE_BOOT_COMPLETED));
  }

  @Override
  public final void startDataCollection() {
    LOG.atFine().withSourceLocation("com/google/android/apps/cerebra/dunlin/datasource/boot/PhoneBootDataSource", "startDataCollection", 55, "PhoneBootDataSource.java").log("Starting Phone Boot data source");
    PhoneBootBroadcastReceiver receiver = this.receiver;
    Context context = this.context;
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction("android.intent.action.BOOT_COMPLETED");
    context.registerReceiver(receiver, intentFilter);
  }

  @Override
  public final void stopDataCollection() {
    LOG.atFine().withSourceLocation("com/google/android/apps/cerebra/dunlin/datasource/boot/PhoneBootDataSource", "stopDataCollection", 61, "PhoneBootDataSource.java").log("Stopping Phone Boot data source");
    try {
      PhoneBootBroadcastReceiver receiver = this.receiver;
      context.unregisterReceiver(receiver);
    } catch (IllegalArgumentException e) {
      LOG.atFine().withCause(e).withSourceLocation("com/google/android/apps/cerebra/dunlin/datasource/boot/PhoneBootDataSource", "stopDataCollection", 66, "PhoneBootDataSource.java").log("Tried to unregister Phone Boot receiver when it hasn't been registered.");
    }
  }
}
